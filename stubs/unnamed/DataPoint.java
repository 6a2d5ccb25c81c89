// Stand-in for Compose ui's velocity-tracker DataPointAtTime (renamed).
package unnamed;

public final class DataPoint {
    public long time;
    public float dataPoint;

    public DataPoint(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }
}
