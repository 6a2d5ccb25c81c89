// Stand-in for Compose foundation's columnMeasurePolicy as one caller names it (renamed).
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The Column measure policy for arrangement and horizontal alignment. */
    public static Providers measurePolicy(Arrangement arrangement, Object alignment, Composer composer, int changed) {
        return new Providers(arrangement, alignment);
    }
}
