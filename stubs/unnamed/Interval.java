// Stand-in for the renamed interval value a Sample carries; the samplers pass it through unchanged.
package unnamed;

import java.time.Duration;

public final class Interval {
    public final Duration length;

    public Interval(Duration length) {
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Interval && this.length.equals(((Interval) other).length);
    }

    @Override
    public int hashCode() {
        return this.length.hashCode();
    }
}
