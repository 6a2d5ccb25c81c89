// Stand-in for Compose ui's root LayoutNode of an owner view (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The root: each child gets the view's constraints; the root takes the largest child size, all at 0,0. */
public class RootNode extends LayoutNode {
    public static final MeasurePolicy ROOT_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List children, long constraints) {
            final ArrayList<Placeable> placeables = new ArrayList<>();
            int w = ConstraintsUtil.minWidth(constraints), h = ConstraintsUtil.minHeight(constraints);
            for (Object child : children) {
                Placeable p = ((Measurable) child).measure(constraints);
                placeables.add(p);
                w = Math.max(w, p.width);
                h = Math.max(h, p.height);
            }
            return scope.layout(w, h, (Map) null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    // Places with no layer, while Compose's root measure policy places each child
                    // with placeRelativeWithLayer.
                    for (Placeable p : placeables) {
                        ((PlaceScope) s).placeRelative(p, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    };

    public RootNode() {
        measurePolicy = ROOT_POLICY;
    }
}
