// Stand-in for androidx.compose.ui.semantics.SemanticsActions (renamed): the keys of the semantic actions the copy reads.
package unnamed

object ActionKeys {
    @JvmField
    val scrollBy = SemanticsKey("ScrollBy")

    @JvmField
    val scrollByOffset = SemanticsKey("ScrollByOffset")
}
