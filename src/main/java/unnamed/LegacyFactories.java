/*
 * Holds one shared WindowMetricsProvider, created when the class loads.
 */
package unnamed;

// Stand-in for androidx.window's WindowMetricsCalculator for API 30-33.
public final class LegacyFactories {
    public static final WindowMetricsProvider instance = new ArrangementPolicy((byte) 17);
}
