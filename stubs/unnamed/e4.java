// Stand-in for Compose foundation's size and drawBehind modifiers under an obfuscated name (renamed); they add no element.
package unnamed;

public final class e4 {
    public static final Modifier O(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static final Modifier s(Modifier modifier, Object onDraw) {
        return modifier;
    }
}
