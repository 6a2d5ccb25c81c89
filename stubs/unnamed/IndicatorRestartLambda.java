// Stand-in for the restart lambda of IndicatorDefaults.indicator (renamed): its arguments for running it again.
package unnamed;

public final class IndicatorRestartLambda {
    public final IndicatorState state;
    public final Modifier modifier;
    public final long size;
    public final int changed;

    public IndicatorRestartLambda(IndicatorState state, Modifier modifier, long size, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }
}
