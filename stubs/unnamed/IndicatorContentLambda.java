// Stand-in for IndicatorDefaults.indicator's crossfaded content, an indicator of a size (renamed composable lambda).
package unnamed;

public final class IndicatorContentLambda {
    public final long size;
    public final Modifier modifier;

    public IndicatorContentLambda(long size, Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}
