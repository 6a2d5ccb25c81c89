// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange (renamed): current and maximum scroll value.
package unnamed

class AxisRange(
    @JvmField val value: kotlin.Function0<Float>,
    @JvmField val maxValue: kotlin.Function0<Float>,
    @JvmField val reverseScrolling: Boolean,
) {
    override fun toString(): String = "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}
