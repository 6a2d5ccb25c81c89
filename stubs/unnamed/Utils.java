// Stand-in for small Compose helpers: withTransform's restore and the hash combining of element hashCodes (renamed).
package unnamed;

public final class Utils {
    /** The end of Compose's withTransform: restores the canvas and the size saved before it. */
    public static void restoreDrawContext(DrawContext context, long savedSize) {
        context.canvas().restore();
        context.restoreToCount(savedSize);
    }

    /** hash * factor + Boolean.hashCode(value), as data classes combine a boolean field. */
    public static int combineHash(int hash, int factor, boolean value) {
        return hash * factor + Boolean.hashCode(value);
    }
}
