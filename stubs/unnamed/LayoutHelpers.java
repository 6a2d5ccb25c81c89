// Stand-in for Compose foundation's PaddingValues(...) default form and wrapContentHeight (renamed).
package unnamed;

public final class LayoutHelpers {
    /** PaddingValues(all): mask bit 1 leaves all at 0 dp. */
    public static ContentPadding contentPadding(int mask) {
        return new ContentPadding(0f, 0f, 0f, 0f);
    }

    /** Modifier.wrapContentHeight(): the content may be shorter than the minimum height, centred. */
    public static Modifier wrapModifier(ModifierChain modifier) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion).then(new WrapContentElement(1));
    }
}
