// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy (renamed).
package unnamed;

public final class BoxPolicies {
    /**
     * Always makes a new BoxPolicy, whereas Compose reuses cached policies for its standard
     * alignments.
     */
    public static final BoxPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
