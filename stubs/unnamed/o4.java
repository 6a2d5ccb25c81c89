// Stand-in for an obfuscated composable lambda drawing an indicator of a size (renamed).
package unnamed;

public final class o4 {
    public final long size;
    public final qr0 modifier;

    public o4(long size, qr0 modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}
