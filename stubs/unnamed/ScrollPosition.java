// Stand-in for Compose foundation's ScrollState (renamed): the scroll offset of a scrolling column, in pixels.
package unnamed;

public final class ScrollPosition {
    // Read and written through a state, so a scroll re-lays out what reads it.
    public final SnapshotState value = new SnapshotState(Integer.valueOf(0));
    /**
     * Starts at 0 here, where Compose's ScrollState starts maxValue at Int.MAX_VALUE.
     */
    public int maxValue;

    public final int getValue() {
        return (Integer) value.getValue();
    }

    // Scrolls by delta pixels within 0..maxValue; returns the part used.
    public final float dispatchRawDelta(float delta) {
        int current = getValue();
        int next = Math.max(0, Math.min(maxValue, Math.round(current + delta)));
        value.setValue(Integer.valueOf(next));
        return next - current;
    }

    public final void scrollTo(int offset) {
        value.setValue(Integer.valueOf(Math.max(0, Math.min(maxValue, offset))));
    }
}
