// Stand-in for the alignment Compose foundation's Arrangement.spacedBy gives its run (Alignment.Start as a lambda): the run starts at offset 0.
package unnamed;

public final class StartAlignment implements HorizontalAlignment {
    /** As a lambda: kind 0 is Arrangement.spacedBy's alignment of the whole run (at the start). */
    public final byte kind;

    public StartAlignment(byte kind) {
        this.kind = kind;
    }

    /** Offset of a run of size inside space: kind 0 keeps it at the start. */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // Ignores layoutDirection, whereas Compose's Alignment.Start gives space - size in Rtl.
        return 0;
    }
}
