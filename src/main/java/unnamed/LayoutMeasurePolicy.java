/*
 * One MeasurePolicy class serves five shared instances that differ only in kind. Kind 0 measures
 * every child and reports the largest width and height, with shortcuts for zero and one child.
 * Kind 3 does the same without shortcuts. Kinds 1, 2 and the default ignore the children and place
 * nothing. They report the minimum constraints, the maximum constraints, or each bounded maximum
 * (else 0).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {

    public static final LayoutMeasurePolicy maxSizeMeasure;

    public static final LayoutMeasurePolicy minWidthMeasure;

    public static final LayoutMeasurePolicy minHeightMeasure;

    /**
     * A shared placement action with no placeable, used by every branch that places nothing.
     */
    public static final PlaceChildAction emptyLayout;

    public static final LayoutMeasurePolicy fillMeasure;

    public static final LayoutMeasurePolicy wrapMeasure;

    public final byte kind;

    static {
        maxSizeMeasure = new LayoutMeasurePolicy((byte)0);
        minWidthMeasure = new LayoutMeasurePolicy((byte)1);
        minHeightMeasure = new LayoutMeasurePolicy((byte)2);
        emptyLayout = new PlaceChildAction(null, null, (byte)0);
        fillMeasure = new LayoutMeasurePolicy((byte)3);
        wrapMeasure = new LayoutMeasurePolicy((byte)4);
    }

    public LayoutMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        int width, height;
        int index;

        byte k = this.kind;
        // This map is passed to every layout call below.
        java.util.Map emptySet = LayoutDefaults.EMPTY_LINES;

        switch (k) {
            case 0:
                if (list.isEmpty()) {
                    // With no children, the result is 0 by 0 and nothing is placed.
                    return scope.layout(0, 0, emptySet, LayoutMeasurePolicy.emptyLayout);
                } if (list.size() == 1) {
                    Placeable placeable = ((Measurable) list.get(0)).measure(constraints);
                    int placeableWidth = placeable.width;

                    int placeableHeight = placeable.height;
                    // A single child is placed through a kind 0 action holding that one Placeable.
                    // Several children go through a kind 1 action holding the list.
                    return scope.layout(placeableWidth, placeableHeight, emptySet, new PlaceChildAction(placeable, null, (byte)0));

                } else {
                    ArrayList placeables = new ArrayList(list.size());

                    int count = list.size();

                    index = 0;
                    width = 0;
                    height = 0;
                    for (; index < count; ++index) {
                        Placeable placeable = ((Measurable) list.get(index)).measure(constraints);
                        // Width and height are maximized separately. For example, children of
                        // 40×10 and 20×30 give 40×30.
                        width = Math.max(width, placeable.width);
                        height = Math.max(height, placeable.height);
                        placeables.add(placeable);

                    }

                    return scope.layout(width, height, emptySet, new PlaceChildAction(placeables, null, (byte)1));
                }
            case 1:
                // Kind 1 reports the minimum width and height and places nothing.
                return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), emptySet, LayoutMeasurePolicy.emptyLayout);
            case 2:
                width = ConstraintsUtil.maxWidth(constraints);
                height = ConstraintsUtil.maxHeight(constraints);
                return scope.layout(width, height, emptySet, LayoutMeasurePolicy.emptyLayout);
            case 3:
                // Kind 3 has no empty-list shortcut. An empty list still gives 0 by 0, but with a
                // kind 1 action over an empty list.
                ArrayList placeables = new ArrayList(list.size());

                index = 0;
                width = 0;
                height = 0;
                int count = list.size();

                for (; index < count; ++index) {
                    Placeable placeable = ((Measurable) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);

                }

                return scope.layout(width, height, emptySet, new PlaceChildAction(placeables, null, (byte)1));
            default:
                // Each axis takes its maximum only when that maximum is bounded; otherwise that
                // axis is 0.
                if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                    width = ConstraintsUtil.maxWidth(constraints);

                } else {
                    width = 0;
                }

                if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                    height = ConstraintsUtil.maxHeight(constraints);

                } else {
                    height = 0;

                }

                return scope.layout(width, height, emptySet, LayoutMeasurePolicy.emptyLayout);
        }
    }
}
