/*
 * Plain holder for one dot's placement and delay; x and y are fractions, so 0.5f, 0.5f is the
 * centre.
 */
package unnamed;

/** One dot: position as fractions of width and height, and its phase delay (ms). */
public final class BlurSpec {
    public final float x;
    public final float y;
    public final int delayMillis;

    public BlurSpec(float x, float y, int delayMillis) {
        this.x = x;
        this.y = y;
        this.delayMillis = delayMillis;
    }
}
