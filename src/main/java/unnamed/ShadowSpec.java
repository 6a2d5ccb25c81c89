/*
 * Holds one glow's settings as public final fields, set once in the constructor and read directly;
 * the constructor stores its six arguments as given, without checking any range.
 */
package unnamed;

/** One drifting glow: size (dp), horizontal position (fraction of width), vertical offset (dp), alpha, period and delay (ms). */
public final class ShadowSpec {
    public final float size;
    public final float x;
    public final float y;
    public final float alpha;
    public final int durationMillis;
    public final int delayMillis;

    public ShadowSpec(float size, float x, float y, float alpha, int durationMillis, int delayMillis) {
        this.size = size;
        this.x = x;
        this.y = y;
        this.alpha = alpha;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
