/*
 * Holds one next-alarm reading as a value, equal to another when both the time and the package
 * match.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * The system's next alarm clock: when it rings, and the package of the clock app that set it
 * (null when the system does not say).
 */
public final class AlarmInfo {
    public final Instant time;
    public final String packageName;

    public AlarmInfo(Instant time, String packageName) {
        this.time = time;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AlarmInfo)) return false;
        AlarmInfo o = (AlarmInfo) other;
        // time must not be null, since it is dereferenced here; packageName goes through
        // Objects.equals, so two nulls match.
        return this.time.equals(o.time) && Objects.equals(this.packageName, o.packageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal readings hash alike.
        return Objects.hash(this.time, this.packageName);
    }

    @Override
    public String toString() {
        return "AlarmInfo(time=" + this.time + ", packageName=" + this.packageName + ")";
    }
}
