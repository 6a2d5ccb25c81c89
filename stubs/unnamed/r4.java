// Stand-in for an obfuscated draw lambda filling with a colour (renamed).
package unnamed;

public final class r4 {
    public final long color;
    public final byte kind;

    public r4(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }
}
