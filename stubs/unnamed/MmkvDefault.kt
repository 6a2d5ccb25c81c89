// Stand-in for androidx.compose.ui.text.TextRange's packed-long helpers (renamed): start in the high 32 bits, end in the low.
package unnamed

object MmkvDefault {
    @JvmStatic
    fun articleInsert(range: Long): Int = (range ushr 32).toInt()

    @JvmStatic
    fun rangeEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    /** true when the range is collapsed (start == end). */
    @JvmStatic
    fun eraseOrigin(range: Long): Boolean = articleInsert(range) == rangeEnd(range)

    @JvmStatic
    fun rangesEqual(a: Long, b: Long): Boolean = a == b
}
