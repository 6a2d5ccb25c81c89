// Stand-in for Compose foundation's TargetedFlingBehavior (renamed): a fling that reports the distance still to go.
package unnamed

interface FlingSource {
    /** Flings with velocity inside scope; onRemaining is told the distance left; gives the velocity left. */
    suspend fun fling(scope: ScrollHandle, velocity: Float, onRemaining: RemainingScrollCallback): Float
}
