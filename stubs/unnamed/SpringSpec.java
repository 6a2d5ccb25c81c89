// Stand-in for Compose animation's SpringSpec (spring(dampingRatio, stiffness), renamed).
package unnamed;

// A damped spring from start to target; settles when within visibilityThreshold.
public class SpringSpec<T> implements MotionSpec {
    /** spring() with its default damping ratio (1, no bounce) and stiffness (1500, medium). */
    public static final SpringSpec DEFAULT = new SpringSpec(1f, 1500f, null);

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    float threshold() {
        return visibilityThreshold instanceof Number ? ((Number) visibilityThreshold).floatValue() : 0.01f;
    }

    @Override
    public float valueAt(long playTimeMillis, float start, float target, float startVelocity) {
        double t = playTimeMillis / 1000.0;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x0 = start - target;
        double x;
        if (z < 1.0) {
            double wd = w * Math.sqrt(1.0 - z * z);
            double b = (z * w * x0 - startVelocity) / wd;
            x = Math.exp(-z * w * t) * (x0 * Math.cos(wd * t) + b * Math.sin(wd * t));
        } else if (z == 1.0) {
            x = Math.exp(-w * t) * (x0 + (w * x0 - startVelocity) * t);
        } else {
            double r1 = -w * (z - Math.sqrt(z * z - 1.0));
            double r2 = -w * (z + Math.sqrt(z * z - 1.0));
            double c2 = (startVelocity - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
        }
        return (float) (target + x);
    }

    @Override
    public long durationMillis(float start, float target, float startVelocity) {
        // Steps forward until the spring stays within the threshold of the target.
        float threshold = threshold();
        long settled = 0L;
        // Samples every 16 ms up to 10 s, so the result is a multiple of 16 and at most 10000,
        // whereas Compose estimates the settle time analytically.
        for (long ms = 0L; ms < 10000L; ms += 16L) {
            if (Math.abs(valueAt(ms, start, target, startVelocity) - target) > threshold) {
                settled = ms + 16L;
            }
        }
        return settled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpringSpec && ((SpringSpec) o).dampingRatio == dampingRatio && ((SpringSpec) o).stiffness == stiffness
                && java.util.Objects.equals(((SpringSpec) o).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); defaults bit 1 keeps the ratio 1, bit 2 the stiffness 1500. */
    public static final SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }

    /** A critically damped spring for a size, settling in about durationMillis. */
    public static final SpringSpec<Size> forDuration(int durationMillis, int defaults, Object alignment) {
        double w = 6000.0 / Math.max(1, durationMillis);
        return new SpringSpec<>(1f, (float) (w * w), null);
    }
}
