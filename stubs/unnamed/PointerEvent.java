// Stand-in for Compose ui's PointerEvent (renamed).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;
    /** The android MotionEvent action this event came from. */
    public final int action;

    public PointerEvent(List changes, int action) {
        this.changes = changes;
        this.action = action;
    }

    public List getChanges() {
        return changes;
    }
}
