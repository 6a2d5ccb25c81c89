/*
 * Runs a watch for one alarm time as a launched coroutine body; copy rebuilds it with a new
 * completion, keeping the service, time and kind.
 */
package unnamed

import com.obderel.app.service.WatchService
import java.time.Instant

/**
 * The watch that WatchService launches (CoroutineLauncher kind 10): runs [WatchService.watch] for
 * [alarmAt] in the launched job. [kind] is kept as the launcher gives it (7).
 */
class StartTask(
    @JvmField val service: WatchService,
    @JvmField val alarmAt: Instant,
    completion: ContinuationImpl?,
    @JvmField val kind: Byte,
) : BodyLambda(2, completion) {
    override fun copy(completion: ContinuationImpl?): BodyLambda = StartTask(service, alarmAt, completion, kind)

    override suspend fun body(receiver: Any?): Any? {
        // The job lasts as long as watch does; its result is dropped and Unit returned.
        service.watch(alarmAt)
        return Unit
    }
}
