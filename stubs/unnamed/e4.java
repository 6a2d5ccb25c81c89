// Stand-in for Compose foundation's size and drawBehind modifiers under an obfuscated name (renamed); the obfuscated modifier type carries no elements.
package unnamed;

public final class e4 {
    public static final qr0 O(qr0 modifier, float width, float height) {
        return modifier;
    }

    public static final qr0 s(qr0 modifier, Object onDraw) {
        return modifier;
    }
}
