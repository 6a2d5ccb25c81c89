// Stand-in for an obfuscated restart lambda of IndicatorDefaults.indicator (renamed).
package unnamed;

public final class p4 {
    public final xw0 state;
    public final Modifier modifier;
    public final long size;
    public final int changed;

    public p4(xw0 state, Modifier modifier, long size, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }
}
