// Stand-in for the per-update step of kotlinx's combine/combineTransform (renamed): a CombineTransform transforms, a mapper maps and emits.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineStep(completion: Any?, @JvmField val transform: Any?, @JvmField val mode: Byte) {
    suspend fun step(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // MergedFlow's function of two values maps like a CombineMapper.
        if (transform is CombineTransform) {
            transform.invoke(collector, values)
        } else {
            collector.emit(CombinedFlow.applyCombiner(transform, values))
        }
    }
}
