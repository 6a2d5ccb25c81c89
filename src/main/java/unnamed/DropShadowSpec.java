/*
 * Holds one particle's settings as final fields set once in the constructor. Nothing here checks
 * ranges, so x, size and the two times arrive exactly as the caller passes them. The shorter
 * constructor delegates with angle 0.
 */
package unnamed;

/** One particle: horizontal position (fraction), size factor, drift angle (degrees, 0 = straight down), period and delay (ms). */
public final class DropShadowSpec {
    public final float x;
    public final float size;
    public final float angle;
    public final int durationMillis;
    public final int delayMillis;

    public DropShadowSpec(float x, float size, float angle, int durationMillis, int delayMillis) {
        this.x = x;
        this.size = size;
        this.angle = angle;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    /** No drift angle: straight down. */
    public DropShadowSpec(float x, float size, int durationMillis, int delayMillis) {
        this(x, size, 0.0f, durationMillis, delayMillis);
    }
}
