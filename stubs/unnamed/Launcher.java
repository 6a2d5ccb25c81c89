// Stand-in for a single-slot job launcher (renamed): the pending item, then the job running it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Launcher {
    /** The item waiting to be launched, replaced by the job once one is started. */
    public final AtomicReference<Object> slot = new AtomicReference<>();
}
