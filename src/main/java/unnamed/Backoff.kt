package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * WatchScheduler's combine of the alarm, the watch window, the armed alarm and the 15 s tick:
 * each new set of the four latest values goes on as a list, so a change of any source comes
 * through. [arity] is the lambda's (5 with the continuation).
 */
class Backoff(arity: Int, completion: ContinuationImpl?) : SuspendLambda(arity, completion),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, CombineTransform {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = listOf(p1, p2, p3, p4)

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }

    override fun create(completion: ContinuationImpl?, value: Any?): ContinuationImpl = Backoff(arity, completion)

    override fun invokeSuspend(result: Any?): Any? = result
}
