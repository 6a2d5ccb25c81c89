// Stand-in for Compose ui's placement lambdas that put measured children at the origin (renamed).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places placeables (one Placeable, a List of them, or null for none) at (0, 0), mirrored in
 * right-to-left layouts. owner is the node the placement belongs to; kind tells the callers apart.
 */
public final class PlaceChildAction implements Function1 {
    public final Object placeables;
    public final Object owner;
    public final byte kind;

    public PlaceChildAction(Object placeables, Object owner, byte kind) {
        this.placeables = placeables;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlaceScope placeScope = (PlaceScope) scope;
        if (placeables instanceof Placeable) {
            placeScope.placeRelative((Placeable) placeables, 0, 0);
        } else if (placeables instanceof List) {
            List list = (List) placeables;
            for (int i = 0; i < list.size(); i++) {
                placeScope.placeRelative((Placeable) list.get(i), 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
