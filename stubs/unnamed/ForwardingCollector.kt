// Stand-in for kotlinx's distinctUntilChanged collector (renamed): passes a value on unless it matches the previous one.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** areEquivalent(previous, value) decides; the first value always passes. previous lives in ref.element. */
class ForwardingCollector(
    @JvmField val ref: ValueRef,
    @JvmField val downstream: FlowCollector<Any?>?,
    @JvmField val areEquivalent: Invokable,
    @JvmField val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = ref.element
        if (previous === ValueRef.UNSET || areEquivalent.invoke(previous, value) != true) {
            ref.element = value
            downstream!!.emit(value)
        }
    }
}
