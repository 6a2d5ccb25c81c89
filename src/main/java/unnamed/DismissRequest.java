/*
 * A value type for one dismiss sent to a clock app. Equality and hashing cover all six fields, so
 * two requests differ if only the send time or one option differs. toString shows only the alarm
 * and the targets.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

/**
 * A dismiss sent to the clock app: the alarm, the target tried, all targets in the order to try,
 * when it was sent (epoch ms), and the caller's two options (skip the lookup; this is the second try).
 */
public final class DismissRequest {
    public final Instant alarmAt;
    public final DismissTarget target;
    public final List<DismissTarget> targets;
    public final long requestedAt;
    public final boolean skipLookup;
    public final boolean secondaryOption;

    @SuppressWarnings("unchecked")
    public DismissRequest(Instant alarmAt, DismissTarget target, List targets, long requestedAt, boolean skipLookup, boolean secondaryOption) {
        this.alarmAt = alarmAt;
        this.target = target;
        // The list is kept as given, not copied, so later changes the caller makes to it show up
        // here and in equals.
        this.targets = targets;
        this.requestedAt = requestedAt;
        this.skipLookup = skipLookup;
        this.secondaryOption = secondaryOption;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DismissRequest)) return false;
        DismissRequest o = (DismissRequest) other;
        // target is compared with ==, which is exact for enum constants; the nullable fields go
        // through Objects.equals.
        return this.requestedAt == o.requestedAt && this.skipLookup == o.skipLookup && this.secondaryOption == o.secondaryOption
                && Objects.equals(this.alarmAt, o.alarmAt) && this.target == o.target && Objects.equals(this.targets, o.targets);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and the booleans, and it covers the same fields equals
        // compares.
        return Objects.hash(this.alarmAt, this.target, this.targets, this.requestedAt, this.skipLookup, this.secondaryOption);
    }

    @Override
    public String toString() {
        return "DismissRequest(alarmAt=" + this.alarmAt + ", target=" + this.target + ", targets=" + this.targets + ")";
    }
}
