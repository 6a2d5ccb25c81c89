// Stand-in for Compose ui's VelocityTracker1D (renamed): recent (time, value) samples along one axis.
package unnamed;

public final class VelocityTracker1D {
    public final DataPoint[] samples = new DataPoint[20];
    public int index;

    public void addDataPoint(long timeMillis, float value) {
        index = (index + 1) % samples.length;
        samples[index] = new DataPoint(timeMillis, value);
    }

    /**
     * Units per second from the samples of the last 100 ms: the slope between the oldest of them and
     * the newest (plain, where Compose fits a polynomial).
     */
    public float calculateVelocity() {
        DataPoint newest = samples[index];
        if (newest == null) {
            return 0f;
        }
        DataPoint oldest = newest;
        for (int n = 1; n < samples.length; n++) {
            DataPoint p = samples[(index - n + samples.length) % samples.length];
            // Only the 100 ms horizon ends the scan; Compose also stops at a gap over 40 ms
            // between samples.
            if (p == null || newest.time - p.time > 100L) {
                break;
            }
            oldest = p;
        }
        long dt = newest.time - oldest.time;
        return dt <= 0 ? 0f : (newest.dataPoint - oldest.dataPoint) * 1000f / dt;
    }
}
