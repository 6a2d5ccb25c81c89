// Stand-in for Compose ui's GlobalSnapshotManager started flag (renamed).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalInit {
    /** Set by the first composition attached in the process. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private GlobalInit() {
    }
}
