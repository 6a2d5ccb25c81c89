package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Kind 0 waits for a job and then emits a timeout followed by its wrapper;
 * kind 1 runs the spec's optional pre-step and then the retry action.
 */
class AlarmDelayCoroutine private constructor(
    private val kind: Int,
    private val state: Any?,
    private val durationMillis: Long,
    private val action: Any?,
    private val block: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(spec: AlarmSpec, durationMillis: Long, retryAction: RetryAction, args: RetryArgs) :
        this(1, spec, durationMillis, retryAction, args)

    constructor(delayedStep: Job, durationMillis: Long, eventBus: SharedEventBus) :
        this(0, null, durationMillis, delayedStep, eventBus)

    /**
     * join returns normally whether the job completed, failed or was cancelled, so the timeout is
     * emitted in every case unless this coroutine itself is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val delayedStep = action as Job
            delayedStep.join()
            val timeout = TimeoutSource(durationMillis)
            val wrapper = TimeoutWrapper(timeout)
            val eventBus = block as SharedEventBus
            // The timeout goes out before its wrapper, so collectors see the raw source first.
            eventBus.emit(timeout)
            eventBus.emit(wrapper)
        } else {
            val spec = state as AlarmSpec
            // A null beforeRetry skips the pre-step; when present it always runs before the retry
            // action.
            spec.beforeRetry?.invoke()
            val retryAction = action as RetryAction
            retryAction.run(block as RetryArgs)
        }
    }
}
