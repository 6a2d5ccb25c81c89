// Stand-in for Compose ui's PointerInputChange (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

/** One pointer's state in one event; position is a packed float offset local to the receiving node. */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public List getHistorical() {
        // This is always empty in this stub, while Compose lists the batched samples received
        // since the previous event.
        return Collections.emptyList();
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean changedToDown() {
        return !consumed && pressed && !previousPressed;
    }

    public boolean changedToUp() {
        return !consumed && !pressed && previousPressed;
    }

    public boolean changedToDownIgnoreConsumed() {
        return pressed && !previousPressed;
    }

    public boolean changedToUpIgnoreConsumed() {
        return !pressed && previousPressed;
    }
}
