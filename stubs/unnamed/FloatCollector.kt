// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (renamed): performs a fling in a scroll scope, gives the velocity left.
package unnamed

interface FloatCollector {
    suspend fun collectFloat(flow: ScrollHandle, value: Float): Float
}
