// Stand-in for Compose foundation's BoxMeasurePolicy (renamed).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Box: children are measured loosely (or with the minimum kept when propagateMinConstraints), the box
 * takes the largest, then children with matchParentSize are measured to that size; each is aligned.
 */
public class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BoxMeasurePolicy p = (BoxMeasurePolicy) o;
        return p.propagateMinConstraints == propagateMinConstraints && java.util.Objects.equals(p.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(alignment, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(final MeasureScope scope, List children, long constraints) {
        final int n = children.size();
        long childConstraints = propagateMinConstraints ? constraints : ConstraintsUtil.loose(constraints);
        final Placeable[] placeables = new Placeable[n];
        final Object[] data = new Object[n];
        int w = ConstraintsUtil.minWidth(constraints), h = ConstraintsUtil.minHeight(constraints);
        boolean anyMatch = false;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) children.get(i);
            data[i] = m.getParentData();
            if (data[i] instanceof BoxChildData && ((BoxChildData) data[i]).matchParentSize) {
                anyMatch = true;
                continue;
            }
            Placeable p = m.measure(childConstraints);
            placeables[i] = p;
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        if (anyMatch) {
            long match = ConstraintsUtil.create(w == ConstraintsUtil.INFINITY ? 0 : w, w, h == ConstraintsUtil.INFINITY ? 0 : h, h);
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((Measurable) children.get(i)).measure(match);
                }
            }
        }
        final int width = ConstraintsUtil.constrainWidth(w, constraints);
        final int height = ConstraintsUtil.constrainHeight(h, constraints);
        return scope.layout(width, height, null, new Function1() {
            @Override
            public Object invoke(Object s) {
                PlaceScope placeScope = (PlaceScope) s;
                for (int i = 0; i < n; i++) {
                    Placeable p = placeables[i];
                    Alignment a = data[i] instanceof BoxChildData && ((BoxChildData) data[i]).alignment != null ? ((BoxChildData) data[i]).alignment : alignment;
                    // A null alignment here places the child at the origin. In Compose, the box's
                    // alignment parameter is non-nullable, so this case never arises there.
                    long pos = a != null ? a.align(Offsets.pack(p.width, p.height), Offsets.pack(width, height), scope.getLayoutDirection()) : 0L;
                    placeScope.place(p, pos);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
