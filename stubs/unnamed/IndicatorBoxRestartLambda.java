// Stand-in for the restart lambda of IndicatorDefaults.indicatorBox (renamed): its arguments for running it again.
package unnamed;

public final class IndicatorBoxRestartLambda {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IndicatorBoxRestartLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
