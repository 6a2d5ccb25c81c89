// Stand-in for Compose foundation's Arrangement.Horizontal/Vertical (renamed).
package unnamed;

public interface Arrangement {
    /** Writes each item's main-axis start into outPositions; vertical arrangements get Ltr. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** Space between items in dp, also counted when measuring. */
    default float getSpacing() {
        return 0f;
    }
}
