// Stand-in for IndicatorDefaults.indicatorBox's draw block (renamed lambda): fills with a colour.
package unnamed;

public final class ColorFillLambda implements kotlin.jvm.functions.Function1 {
    public final long color;
    public final byte kind;

    public ColorFillLambda(long color, byte kind) {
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
