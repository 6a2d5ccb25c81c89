// Stand-in for a progress value state (renamed): a float state starting at the given fraction, and the progress a drag position along the bar gives.
package unnamed;

public final class ProgressState extends FloatCell {
    public ProgressState(float initial) {
        super(initial);
    }

    public void update(float value) { setFloatValue(value); }

    /** Progress 0..1 of a horizontal position along a bar of the bar's width (px). */
    public static float toProgress(Object bar, Object holder, float x) {
        float width = bar instanceof Placeable ? ((Placeable) bar).width : 1f;
        if (width <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, x / width));
    }
}
