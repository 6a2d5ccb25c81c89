// Stand-in for kotlinx.coroutines.flow.FlowCollector's emit as a function (renamed): a suspend function of one value.
package unnamed

fun interface ContinuationInvoker {
    suspend fun invoke(value: Any?): Any?
}
