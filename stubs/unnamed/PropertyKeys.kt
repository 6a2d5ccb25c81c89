// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (renamed): the keys of the semantic properties the copy reads.
package unnamed

object PropertyKeys {
    @JvmField
    val scrollRange = SemanticsKey("VerticalScrollAxisRange")

    @JvmField
    val horizontalScrollRange = SemanticsKey("HorizontalScrollAxisRange")
}
