// Stand-in for IndicatorDefaults.indicator's drawWithContent block over its state (renamed lambda).
package unnamed;

public final class IndicatorDrawLambda implements kotlin.jvm.functions.Function1 {
    public final IndicatorState state;
    public final byte kind;

    public IndicatorDrawLambda(IndicatorState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Draws the node's content; the state adds nothing over it. */
    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
