// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy, renamed).
package unnamed;

// Items a fixed gap apart.
public class SpacedArrangement implements Arrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        boolean rtl = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        Arrangements.arrangeWith(8, density.roundToPx(space), alignment, totalSize, sizes, rtl, layoutDirection, outPositions);
    }

    @Override
    public boolean equals(Object o) {
        // Ignores alignment, unlike Compose's SpacedAligned, whose equality also compares it.
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space && ((SpacedArrangement) o).rtlMirror == rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (rtlMirror ? 1 : 0);
    }
}
