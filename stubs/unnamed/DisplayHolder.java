// Stand-in for androidx.window's WindowMetricsCalculator holder (renamed).
package unnamed;

public final class DisplayHolder {
    public static final DisplayHolder INSTANCE = new DisplayHolder();
    public static final MetricsSource source = new MetricsSource();
}
