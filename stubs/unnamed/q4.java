// Stand-in for an obfuscated restart lambda of IndicatorDefaults.indicatorBox (renamed).
package unnamed;

public final class q4 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public q4(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
