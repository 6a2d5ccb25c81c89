// Stand-in for kotlinx's collectors of take (abortable) and map (renamed): wraps the downstream collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Mode 1: values go through state, which can stop the collection. Mode 2: values are mapped. */
class WrappingCollector private constructor(
    @JvmField val state: CollectorState?,
    @JvmField val mapper: Mapper?,
    @JvmField val downstream: FlowCollector<Any?>?,
    @JvmField val mode: Byte,
) : FlowCollector<Any?> {
    constructor(state: CollectorState, downstream: FlowCollector<Any?>?, mode: Byte) : this(state, null, downstream, mode)
    constructor(downstream: FlowCollector<Any?>?, mapper: Mapper) : this(null, mapper, downstream, 2)

    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 1) {
            // The abort carries this collector, so only its own collect swallows it.
            if (!state!!.next(downstream!!, value)) throw FlowAbortedException(this)
        } else {
            downstream!!.emit(mapper!!.transform(value))
        }
    }
}
