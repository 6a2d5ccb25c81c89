/*
 * Runs the retrying dismiss for one request on the task's scope.
 */
package unnamed

import android.content.Context

/**
 * After a dismiss handler took the request, on the app-wide scope: keeps trying the request's
 * targets until the alarm is gone, and records the one that worked for this clock
 * (DismissRetryCoroutine's dismiss loop).
 */
class RecordDismissTask(
    continuation: Any?,
    val handler: AppTarget,
    val request: DismissRequest,
    val context: Context,
) : AppSuspendTask() {
    /**
     * Each run builds a new DismissRetryCoroutine around the request and its handler, so no retry
     * state carries over between runs.
     */
    override suspend fun run(receiver: Any?): Any? =
        DismissRetryCoroutine(request.target, AlarmRequestQueue(request, handler), context).invoke(receiver)
}
