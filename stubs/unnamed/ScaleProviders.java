// Stand-in for a default scale holder (renamed).
package unnamed;

public final class ScaleProviders {
    /** The default scale provider (unit scale). */
    public static final ScaleProvider DEFAULT = new ScaleProvider((byte) 0);

    private ScaleProviders() {
    }
}
