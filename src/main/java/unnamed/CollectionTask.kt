package unnamed

/**
 * kind decides what value must be: 0 expects a PagerScroller, anything else a PagedState. A mismatch
 * fails the cast.
 */
class CollectionTask(
    val value: Any?,
    val label: Int,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0.toByte() -> {
                val source = (value as PagerScroller).source
                source.moveTo(label)
            }
            else -> {
                val state = value as PagedState
                // Waits for readiness before coercing the index and snapping.
                state.awaitReady()
                state.snapTo(state.coerceIndex(label), 0.0f, true)
            }
        }
    }
}
