// Stand-in for the renamed sampler's limits: the largest gap after which a triggered sample starts a new run (the value is chosen here; the original's is not known).
package unnamed;

import java.time.Duration;

public final class Limits {
    public static final Duration MAX_GAP = Duration.ofMinutes(1);

    private Limits() {
    }
}
