/*
 * Passes a fling to the source, then snaps the paged state back onto its current index when it is
 * left a hair off a page, launching SettleTask first if the scroller is busy.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class FloatFlowCollector(
    val source: FlingSource,
    val state: PagedState
) : FloatCollector {

    override suspend fun collectFloat(flow: ScrollHandle, value: Float): Float {
        val result = source.fling(flow, value, RemainingScrollCallback(this, flow, 0))
        val current = state
        // A tiny leftover offset is snapped back onto the current index.
        if (current.offsetFraction() != 0.0f && abs(current.offsetFraction()) < 0.001) {
            val index = current.currentIndex()
            if (current.scroller.isBusy()) {
                current.scopeHolder.value.scope.launch(block = SettleTask(current, null, 2))
            }
            // For example, an offset fraction of 0.0004 snaps to offset 0 at currentIndex, while
            // 0.0 or 0.002 is left alone.
            current.scrollTo(index, 0.0f, false)
        } else {
            val l = current.offsetFraction()
        }
        return result
    }
}
