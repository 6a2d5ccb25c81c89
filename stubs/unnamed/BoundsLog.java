// Stand-in for androidx.window's BoundsCalculator log tag holder (renamed).
package unnamed;

public final class BoundsLog {
    public static final String tag = "BoundsCalculator";
}
