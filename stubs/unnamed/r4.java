// Stand-in for an obfuscated draw lambda filling with a colour (renamed).
package unnamed;

public final class r4 implements kotlin.jvm.functions.Function1 {
    public final long color;
    public final byte kind;

    public r4(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    /** Fills the whole draw area with the colour. */
    @Override
    public Object invoke(Object scope) {
        DrawScope s = (DrawScope) scope;
        s.drawRect(color, 0L, s.getSize(), null);
        return kotlin.Unit.INSTANCE;
    }
}
