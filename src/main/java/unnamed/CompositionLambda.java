package unnamed;

public final class CompositionLambda extends xh0 implements z70 {
    public final int changed;
    public final v70 contentColor;
    public final pl shape;
    public final mv1 composition;
    public final v70 icon;
    public final v70 tint;
    public final qr0 modifier;

    public CompositionLambda(mv1 composition, qr0 modifier, v70 icon, v70 tint, v70 contentColor, pl shape, int changed) {
        super(2);
        this.composition = composition;
        this.modifier = modifier;
        this.icon = icon;
        this.tint = tint;
        this.contentColor = contentColor;
        this.shape = shape;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed but unused, so it must be a non-null Number. bw1.c is called
     * again with the captured arguments and changed | 1 passed through nm.P.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        q80 composer = (q80) obj;
        ((Number) obj2).intValue();
        int updatedChanged = nm.P(this.changed | 1);
        bw1.c(this.composition, this.modifier, this.icon, this.tint, this.contentColor, this.shape, composer, updatedChanged);
        return ex1.a;
    }
}
