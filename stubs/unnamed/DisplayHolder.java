// Stand-in for androidx.window's WindowMetricsCalculator companion (renamed): the calculator's metrics source.
package unnamed;

public final class DisplayHolder {
    public static final DisplayHolder INSTANCE = new DisplayHolder();
    public static final MetricsSource source = new MetricsSource();
}
