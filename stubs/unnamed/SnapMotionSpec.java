// Stand-in for Compose animation's SnapSpec (snap(), renamed): the value jumps to the target at once.
package unnamed;

public final class SnapMotionSpec implements MotionSpec {
    @Override
    public float valueAt(long playTimeMillis, float start, float target, float startVelocity) {
        return target;
    }

    @Override
    public long durationMillis(float start, float target, float startVelocity) {
        return 0L;
    }
}
