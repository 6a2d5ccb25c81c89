// Stand-in for an obfuscated composable lambda drawing an indicator of a size (renamed).
package unnamed;

public final class o4 {
    public final long size;
    public final Modifier modifier;

    public o4(long size, Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}
