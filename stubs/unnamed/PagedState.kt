// Stand-in for Compose foundation's PagerState (renamed): the current page of a pager and its readiness.
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** [pageCount] pages; current page and offset are states; ready once laid out (markReady). */
open class PagedState(@JvmField var pageCount: Int, initialPage: Int) {
    @JvmField val currentPageState = SnapshotState(initialPage)
    @JvmField val offsetFractionState = SnapshotState(0f)
    private val ready = CompletableDeferred<Unit>()

    val currentPage: Int get() = currentPageState.value as Int
    val currentPageOffsetFraction: Float get() = offsetFractionState.value as Float

    fun markReady() { ready.complete(Unit) }

    suspend fun awaitReady() { ready.await() }

    fun coerceIndex(index: Int): Int = if (pageCount <= 0) 0 else index.coerceIn(0, pageCount - 1)

    /** Jumps to [page] with [offsetFraction] of a page scrolled (no animation). */
    suspend fun snapTo(page: Int, offsetFraction: Float, force: Boolean) { scrollTo(page, offsetFraction, force) }

    // For FloatFlowCollector (the fling's settle step), under the names it uses.
    fun offsetFraction(): Float = currentPageOffsetFraction

    fun currentIndex(): Int = currentPage

    /** Whether a scroll of the pager is running. */
    @JvmField
    val scroller = ScrollActivity()

    /** The scope the pager's own work runs in (the owning pager may set another). */
    @JvmField
    val scopeHolder = ScopeBox()

    /** Moves to [page] with [offsetFraction] at once ([force] ignored, as in snapTo). */
    fun scrollTo(page: Int, offsetFraction: Float, force: Boolean) {
        currentPageState.value = coerceIndex(page)
        // An out-of-range fraction is clamped here, whereas Compose's PagerState.scrollToPage
        // throws IllegalArgumentException for a fraction outside -0.5 to 0.5.
        offsetFractionState.value = offsetFraction.coerceIn(-0.5f, 0.5f)
    }

    class ScrollActivity {
        @Volatile
        @JvmField
        var busy = false

        fun isBusy(): Boolean = busy
    }

    class ScopeBox {
        @JvmField
        var value = ScopeRef(Flows.createScope(MainDispatcherHolder.dispatcher.immediate))
    }

    class ScopeRef(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
}
