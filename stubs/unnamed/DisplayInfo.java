// Stand-in for androidx.window's WindowMetricsCalculator companion (renamed), which SwitchTask touches.
package unnamed;

public final class DisplayInfo {
    public static final DisplayInfo INSTANCE = new DisplayInfo();
}
