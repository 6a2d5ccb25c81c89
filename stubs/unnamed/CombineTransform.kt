// Stand-in for kotlinx.coroutines.flow.combineTransform's transform (renamed): emits for each new array of latest values.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface CombineTransform {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>)
}
