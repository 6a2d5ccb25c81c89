// Stand-in for Compose ui's Modifier under its obfuscated name (renamed): c is then.
package unnamed;

public interface qr0 {
    qr0 c(qr0 other);
}
