// Stand-in for Compose foundation's ScrollState (renamed).
package unnamed;

/** Scroll position in pixels, 0..maxValue; the scroll node keeps maxValue current. */
public class ScrollStateHolder {
    public int value;
    public int maxValue = Integer.MAX_VALUE;
    /** The node showing this state, so a change lays it out again. */
    public ModifierNode node;

    public ScrollStateHolder(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls by delta pixels within bounds; returns the part used. */
    public float dispatchRawDelta(float delta) {
        // Rounds each delta alone, so two 0.4 drags move nothing; Compose carries the fraction
        // over.
        int target = Math.max(0, Math.min(maxValue, Math.round(value + delta)));
        int used = target - value;
        if (used != 0) {
            value = target;
            if (node != null) {
                node.invalidateMeasure();
            }
        }
        return used;
    }
}
