// Stand-in for Compose ui's Modifier.Companion under its obfuscated name (renamed).
package unnamed;

public final class nr0 {
    public static final qr0 a = new qr0() {
        @Override
        public qr0 c(qr0 other) {
            return other;
        }
    };
}
