package unnamed

import android.content.Context
import com.obderel.app.ObderelApp
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What WakeWatcher launches once the user is found awake before the alarm at [alarmAt]: the
 * dismiss-mode decision (DismissModeCoroutine). When music tipped the score, the user is asked
 * rather than the alarm dismissed. [completion] is always null here: the launched coroutine is
 * the completion.
 */
@Suppress("FunctionName")
fun EarlyWakePrompt(
    app: ObderelApp,
    alarmAt: Instant,
    context: Context,
    musicTipped: Boolean,
    completion: ContinuationImpl?,
): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        // DismissModeCoroutine resumes the adapted continuation when it finishes after suspending.
        DismissModeCoroutine(app, alarmAt, context, musicTipped, Continuations.adapt(cont)).invokeSuspend(Unit)
    }
}
