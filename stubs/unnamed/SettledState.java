// Stand-in for a settled (not moving) state of the handwriting/drag state holder (renamed).
package unnamed;

public final class SettledState {
    public static final SettledState INSTANCE = new SettledState();
}
