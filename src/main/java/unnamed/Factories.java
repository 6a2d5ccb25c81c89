/*
 * Holds one shared WindowMetricsProvider, built once when the class loads.
 */
package unnamed;

// Stand-in for androidx.window's WindowMetricsCalculator for API 34+.
public final class Factories {
    public static final WindowMetricsProvider instance = new ArrangementPolicy((byte) 17);
}
