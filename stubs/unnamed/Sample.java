// Stand-in for one occupancy sample of the renamed wake sampler: when, its interval, the sensor that triggered it (if any) and when it was triggered.
package unnamed;

import java.time.Instant;

public final class Sample {
    public final Instant timestamp;
    public final Interval interval;
    public final Sensor sensor;
    public final Instant triggerTimestamp;

    public Sample(Instant timestamp, Interval interval, Sensor sensor, Instant triggerTimestamp) {
        this.timestamp = timestamp;
        this.interval = interval;
        this.sensor = sensor;
        this.triggerTimestamp = triggerTimestamp;
    }

    @Override
    public String toString() {
        return "Sample(timestamp=" + timestamp + ", interval=" + interval + ", sensor=" + sensor + ", triggerTimestamp=" + triggerTimestamp + ")";
    }
}
