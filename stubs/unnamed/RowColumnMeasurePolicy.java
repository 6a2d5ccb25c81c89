// Stand-in for Compose foundation's RowColumnMeasurePolicy (renamed).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row (isRow) or Column: children without weight are measured first, the space left is shared by weight,
 * then the arrangement spreads them along the main axis and the cross alignment places each across.
 */
public class RowColumnMeasurePolicy implements MeasurePolicy {
    public final boolean isRow;
    public final Arrangement arrangement;
    /** A VerticalAlign for a row, a HorizontalAlignment for a column. */
    public final Object crossAlignment;

    public RowColumnMeasurePolicy(boolean isRow, Arrangement arrangement, Object crossAlignment) {
        this.isRow = isRow;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        RowColumnMeasurePolicy p = (RowColumnMeasurePolicy) o;
        return p.isRow == isRow && java.util.Objects.equals(p.arrangement, arrangement) && java.util.Objects.equals(p.crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(isRow, arrangement, crossAlignment);
    }

    /** Called with each child's main-axis start and size once arranged (lazy lists record them). */
    protected void onArranged(int[] positions, int[] sizes, int mainSize) {
    }

    int mainMin(long c) {
        return isRow ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
    }

    int mainMax(long c) {
        return isRow ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
    }

    int crossMin(long c) {
        return isRow ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
    }

    int crossMax(long c) {
        return isRow ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
    }

    long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return isRow ? ConstraintsUtil.create(mainMin, mainMax, crossMin, crossMax) : ConstraintsUtil.create(crossMin, crossMax, mainMin, mainMax);
    }

    int main(Placeable p) {
        return isRow ? p.width : p.height;
    }

    int cross(Placeable p) {
        return isRow ? p.height : p.width;
    }

    @Override
    public MeasureResult measure(final MeasureScope scope, List children, long constraints) {
        final int n = children.size();
        final Placeable[] placeables = new Placeable[n];
        final RowColumnParentData[] data = new RowColumnParentData[n];
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        int gap = arrangement != null ? scope.roundToPx(arrangement.getSpacing()) : 0;
        int gaps = gap * Math.max(0, n - 1);
        float totalWeight = 0f;
        int fixed = 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) children.get(i);
            data[i] = RowColumnParentData.of(m.getParentData());
            if (data[i].weight > 0f) {
                totalWeight += data[i].weight;
                continue;
            }
            int room = mainMax == ConstraintsUtil.INFINITY ? ConstraintsUtil.INFINITY : Math.max(0, mainMax - fixed - gaps);
            Placeable p = m.measure(make(0, room, 0, crossMax));
            placeables[i] = p;
            fixed += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        int weighted = 0;
        if (totalWeight > 0f) {
            // Unbounded main axis: weights get nothing to share, as in Compose they then wrap content.
            int remaining = mainMax == ConstraintsUtil.INFINITY ? 0 : Math.max(0, mainMax - fixed - gaps);
            float perWeight = remaining / totalWeight;
            int left = remaining;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Rounding here is not evened out: 10 pixels over three weights of 1 gives shares
                // of 3, 3 and 3 and leaves 1 unused, while Compose hands the leftover pixel to a
                // child, giving 4, 3 and 3.
                int share = Math.max(0, Math.min(left, Math.round(perWeight * data[i].weight)));
                left -= share;
                Placeable p = ((Measurable) children.get(i)).measure(make(data[i].fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                weighted += main(p);
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        int mainSize = fixed + weighted + gaps;
        if (totalWeight > 0f && mainMax != ConstraintsUtil.INFINITY) {
            mainSize = mainMax;
        }
        mainSize = Math.max(mainSize, mainMin(constraints));
        if (mainMax != ConstraintsUtil.INFINITY) {
            mainSize = Math.min(mainSize, mainMax);
        }
        final int crossFinal = Math.min(Math.max(crossSize, crossMin(constraints)), crossMax);
        final int mainFinal = mainSize;
        final int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
        }
        final int[] positions = new int[n];
        if (n > 0) {
            if (arrangement != null) {
                arrangement.arrange(scope, mainFinal, sizes, isRow ? scope.getLayoutDirection() : LayoutDirection.Ltr, positions);
            } else {
                Arrangements.arrangeWith(0, 0, null, mainFinal, sizes, false, LayoutDirection.Ltr, positions);
            }
        }
        onArranged(positions, sizes, mainFinal);
        int width = isRow ? mainFinal : crossFinal;
        int height = isRow ? crossFinal : mainFinal;
        return scope.layout(width, height, null, new Function1() {
            @Override
            public Object invoke(Object s) {
                PlaceScope placeScope = (PlaceScope) s;
                for (int i = 0; i < n; i++) {
                    Placeable p = placeables[i];
                    Object align = data[i].crossAlignment != null ? data[i].crossAlignment : crossAlignment;
                    int crossPos = 0;
                    // Only these two alignment types are read; any other alignment object, such as
                    // an alignment line used by Compose's alignBy, leaves the child at cross
                    // position 0.
                    if (align instanceof VerticalAlign) {
                        crossPos = ((VerticalAlign) align).align(cross(p), crossFinal);
                    } else if (align instanceof HorizontalAlignment) {
                        crossPos = ((HorizontalAlignment) align).align(cross(p), crossFinal, scope.getLayoutDirection());
                    }
                    // Positions are final here (the arrangement already mirrored rows), so place is absolute.
                    if (isRow) {
                        placeScope.place(p, positions[i], crossPos);
                    } else {
                        placeScope.place(p, crossPos, positions[i]);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
