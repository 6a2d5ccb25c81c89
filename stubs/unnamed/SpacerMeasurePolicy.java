// Stand-in for Compose foundation's SpacerMeasurePolicy (renamed).
package unnamed;

import java.util.List;

/** A spacer takes a fixed size from its constraints, else 0 on that axis; it has no children. */
public final class SpacerMeasurePolicy implements MeasurePolicy {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    @Override
    public MeasureResult measure(MeasureScope scope, List children, long c) {
        // Falls back to the minimum size on each axis, where Compose's SpacerMeasurePolicy uses 0.
        int width = ConstraintsUtil.hasBoundedWidth(c) && ConstraintsUtil.hasFixedWidth(c) ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.minWidth(c);
        int height = ConstraintsUtil.hasBoundedHeight(c) && ConstraintsUtil.hasFixedHeight(c) ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.minHeight(c);
        return scope.layout(width, height, LayoutDefaults.EMPTY_LINES, null);
    }
}
