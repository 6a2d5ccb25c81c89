package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements wq0 {

    public static final LayoutMeasurePolicy maxSizeMeasure;

    public static final LayoutMeasurePolicy minWidthMeasure;

    public static final LayoutMeasurePolicy minHeightMeasure;

    public static final c10 emptyLayout;

    public static final LayoutMeasurePolicy fillMeasure;

    public static final LayoutMeasurePolicy wrapMeasure;

    public final byte kind;

    static {
        maxSizeMeasure = new LayoutMeasurePolicy((byte)0);
        minWidthMeasure = new LayoutMeasurePolicy((byte)1);
        minHeightMeasure = new LayoutMeasurePolicy((byte)2);
        // Shared placement object, reused by every kind-2 measurement.
        emptyLayout = new c10((byte)0);
        fillMeasure = new LayoutMeasurePolicy((byte)3);
        wrapMeasure = new LayoutMeasurePolicy((byte)4);
    }

    public LayoutMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind selects the rule. Kinds 0 and 3 size to the largest child. Kinds 1 and 2 take their
     * size from constraints alone and never measure children.
     */
    @Override
    public final xq0 g(yq0 scope, List list, long constraints) {
        int width, height;
        int index;

        byte k = this.kind;
        a10 emptySet = a10.e;

        switch (k) {
            case 0:
                if (list.isEmpty()) {
                    return scope.j0(0, 0, emptySet, r6.f);
                } if (list.size() == 1) {
                    a41 placeable = ((rq0) list.get(0)).e(constraints);
                    int placeableWidth = placeable.e;

                    int placeableHeight = placeable.f;
                    return scope.j0(placeableWidth, placeableHeight, emptySet, new s6(placeable, (byte)0));

                } else {
                    // Every child gets the same constraints. Width and height are separate maxima,
                    // e.g. children 40x10 and 20x30 give 40x30.
                    ArrayList placeables = new ArrayList(list.size());

                    int count = list.size();

                    index = 0;
                    width = 0;
                    height = 0;
                    for (; index < count; ++index) {
                        a41 placeable = ((rq0) list.get(index)).e(constraints);
                        width = Math.max(width, placeable.e);
                        height = Math.max(height, placeable.f);
                        placeables.add(placeable);

                    }

                    return scope.j0(width, height, emptySet, new s6(placeables, (byte)1));
                }
            case 1:
                return scope.j0(vn.j(constraints), vn.i(constraints), emptySet, new n0((byte)15));
            case 2:
                width = vn.h(constraints);
                height = vn.g(constraints);
                return scope.j0(width, height, emptySet, LayoutMeasurePolicy.emptyLayout);
            case 3:
                // Same sizing as kind 0's multi-child path but without the shortcuts. An empty
                // list still yields 0x0.
                ArrayList placeables = new ArrayList(list.size());

                index = 0;
                width = 0;
                height = 0;
                int count = list.size();

                for (; index < count; ++index) {
                    a41 placeable = ((rq0) list.get(index)).e(constraints);
                    width = Math.max(width, placeable.e);
                    height = Math.max(height, placeable.f);
                    placeables.add(placeable);

                }

                return scope.j0(width, height, emptySet, new q01(placeables, (byte)2));
            default:
                // Each axis takes vn.h or vn.g only when vn.f or vn.e holds for it; otherwise that
                // axis is 0.
                if (vn.f(constraints)) {
                    width = vn.h(constraints);

                } else {
                    width = 0;
                }

                if (vn.e(constraints)) {
                    height = vn.g(constraints);

                } else {
                    height = 0;

                }

                return scope.j0(width, height, emptySet, new ne1((byte)14));
        }
    }
}
