// Stand-in for Compose foundation's Box/Spacer/Canvas emission and layout-policy helpers as several files name them (renamed).
package unnamed;

public final class Layouts {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment instanceof Alignment ? (Alignment) alignment : LayoutKeys.TOP_START, propagateMinConstraints);
    }

    public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment instanceof Alignment ? (Alignment) alignment : LayoutKeys.TOP_START, propagateMinConstraints);
    }

    /** rememberColumnMeasurePolicy(arrangement, horizontalAlignment). */
    public static MeasurePolicy rememberLayout(Arrangement arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }

    /** Box(modifier) with no content. */
    public static void box(Object modifier, Composer composer, int changed) {
        Components.box(composer, Components.mod(modifier), null, null);
    }

    /** Spacer(modifier) / Canvas(modifier, onDraw): a leaf node sized by its modifier. */
    public static void emit(Object modifier, Composer composer, int changed) {
        composer.startGroup(0x5c3a);
        Components.node(composer, ComponentNodes.LEAF, Components.mod(modifier), null);
        composer.endGroup(false);
    }
}
