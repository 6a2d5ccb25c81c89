// Stand-in for Compose ui's node helpers (invalidateDraw, IntSize.toSize), renamed.
package unnamed;

public final class Nodes {
    /** Drops the node's drawing so the next frame draws it again. */
    public static void drain(Object node) {
        if (node instanceof ModifierNode) {
            ((ModifierNode) node).invalidateDraw();
        }
    }

    /** Packed IntSize (pixels) to packed float Size. */
    public static long toPackedSize(long intSize) {
        return Offsets.packF(Offsets.x(intSize), Offsets.y(intSize));
    }
}
