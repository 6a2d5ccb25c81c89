// Stand-in for a dimension constant of the renamed copy (renamed): the side of the clock app's icon.
package unnamed;

public final class Spacing {
    // Side of the clock app's icon, in dp.
    public static final float iconSize = 40f;

    private Spacing() {
    }
}
