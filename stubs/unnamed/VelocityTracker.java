// Stand-in for Compose ui's VelocityTracker (renamed): a tracker per axis.
package unnamed;

public final class VelocityTracker {
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();
    public long lastMoveTime;

    /** position is a packed float offset. */
    public void addPosition(long timeMillis, long position) {
        xTracker.addDataPoint(timeMillis, Offsets.xF(position));
        yTracker.addDataPoint(timeMillis, Offsets.yF(position));
    }

    /** Packed float velocity in px/s. */
    public long calculateVelocity() {
        return Offsets.packF(xTracker.calculateVelocity(), yTracker.calculateVelocity());
    }
}
