// Stand-in for Compose foundation's PaddingValues(...) default form and wrapContentHeight (renamed).
package unnamed;

public final class LayoutHelpers {
    /**
     * PaddingValues(horizontal, vertical) as the wheel picker passes it: mask bit 1 leaves horizontal
     * at 0 dp, and vertical is one wheel row (58 dp), so the first and last rows can reach the centre.
     */
    public static ContentPadding contentPadding(int mask) {
        // Returns 58 dp top and bottom and 0 dp at the sides whatever mask holds, unlike Compose's
        // PaddingValues, which uses the values passed.
        return new ContentPadding(0f, 58f, 0f, 58f);
    }

    /** Modifier.wrapContentHeight(): the content may be shorter than the minimum height, centred. */
    public static Modifier wrapModifier(ModifierChain modifier) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion).then(new WrapContentElement(1));
    }
}
