// Stand-in for Compose animation's DecayAnimationSpec (exponential decay), renamed.
package unnamed;

/** A fling slowing down by friction: velocity(t) = v0 * e^(-friction * 4.2 t). */
public final class DecaySpec {
    public final float friction;

    public DecaySpec(float friction) {
        this.friction = friction;
    }

    float rate() {
        // Compose keeps the friction multiplier at least 0.0001; here friction 0 divides by zero.
        return friction * -4.2f;
    }

    /** Where a fling from initialValue with initialVelocity (units/s) comes to rest. */
    public float calculateTargetValue(float initialValue, float initialVelocity) {
        return initialValue - initialVelocity / rate();
    }

    public float valueAt(long playTimeMillis, float initialValue, float initialVelocity) {
        double t = playTimeMillis / 1000.0;
        return (float) (initialValue - initialVelocity / rate() + initialVelocity / rate() * Math.exp(rate() * t));
    }
}
