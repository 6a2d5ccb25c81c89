// Stand-in for androidx.compose.foundation.gestures.ScrollScope (renamed): scrolls by a delta, gives what was used.
package unnamed

fun interface ScrollHandle {
    fun scrollBy(pixels: Float): Float
}
