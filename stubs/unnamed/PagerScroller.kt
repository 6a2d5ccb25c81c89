// Stand-in for the renamed pager's scroll-position holder (renamed): its source moves to a page.
package unnamed

class PagerScroller(@JvmField val source: Target) {
    fun interface Target {
        suspend fun moveTo(index: Int)
    }
}
