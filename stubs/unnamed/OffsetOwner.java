// Stand-in for the owner of per-state offsets in an animated transition (renamed).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Offsets remembered per state (holders of Offset), the offset of the root state, and the transition's spec. */
public final class OffsetOwner {
    public final Store store;
    public long defaultOffset;
    public final SnapshotState transition;

    public OffsetOwner(Store store, long defaultOffset, SnapshotState transition) {
        this.store = store;
        this.defaultOffset = defaultOffset;
        this.transition = transition;
    }

    public static final class Store {
        public final Map<Object, Object> values = new HashMap<>();
        public Object root;

        public Object rootKey() {
            return root;
        }
    }
}
