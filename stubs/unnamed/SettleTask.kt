// Stand-in for the pager's settle job (renamed; launched while a scroll is still running): waits until the scroll has stopped.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** state is the pager state; mode is kept for the caller. Checks once a frame (16 ms). */
class SettleTask(@JvmField val state: PagedState, completion: Any?, @JvmField val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (state.scroller.isBusy()) kotlinx.coroutines.delay(16L)
    }
}
