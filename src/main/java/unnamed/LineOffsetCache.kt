/*
 * Holds one float keyed by an int and serves two uses. It acts as a single-entry cache of line
 * offsets read from a LayoutSource, or as an accumulator that addDelta grows with an Invokable's
 * results. Which constructor was used decides what source holds.
 */
package unnamed

class LineOffsetCache {
    @JvmField
    var cachedValue = 0f

    @JvmField
    var cachedKey: Int

    @JvmField
    val source: Any

    constructor(source: LayoutSource) {
        this.source = source
        // -1 cannot match any key computed for a non-negative position, so the first lookup always
        // computes.
        cachedKey = -1
    }

    /**
     * Returns the horizontal offset at [blockPosition]; the last result is reused while its key matches.
     */
    fun getCachedOffset(
        blockPosition: Int,
        usePrimaryDirection: Boolean,
        useCachedResult: Boolean,
        isRtl: Boolean,
    ): Float {
        val layout = source as LayoutSource

        val isEndOfLine = if (usePrimaryDirection) {
            val line = SharedUtils.getLineForOffset(layout.textLayout, blockPosition, usePrimaryDirection)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            blockPosition == lineStart || blockPosition == lineEnd
        } else {
            false
        }

        // Each position gets four key slots for direction and line edge, so position 5,
        // left-to-right and not at a line edge, gives 4 * 5 + 3 = 23.
        val index = 4 * blockPosition +
                when {
                    isRtl -> if (isEndOfLine) 0 else 1
                    else -> if (isEndOfLine) 2 else 3
                }

        if (cachedKey == index) return cachedValue

        val offset = when {
            isRtl -> layout.primaryOffset(blockPosition, usePrimaryDirection)
            else -> layout.secondaryOffset(blockPosition, usePrimaryDirection)
        }

        // Only cache the offset when useCachedResult is true.
        if (useCachedResult) {
            cachedKey = index
            cachedValue = offset
        }

        return offset
    }

    suspend fun addDelta(offset: Float) {
        val callback = source as Invokable
        val newOffset = callback.resume(offset)
        // The callback's numeric result is added to the running value rather than replacing it.
        cachedValue += (newOffset as Number).toFloat()
    }

    constructor(cachedKey: Int, source: Invokable) {
        this.cachedKey = cachedKey
        this.source = source
    }
}
