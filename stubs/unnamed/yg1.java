// Stand-in for Compose ui's drawWithContent under an obfuscated name (renamed); the obfuscated modifier type carries no elements.
package unnamed;

public final class yg1 {
    public static final qr0 a(qr0 modifier, v70 onDraw) {
        return modifier;
    }
}
