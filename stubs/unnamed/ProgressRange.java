// Stand-in for the range of a ProgressBarRangeInfo (renamed): from 0 to end.
package unnamed;

public final class ProgressRange {
    public final float start;
    public final float end;

    public ProgressRange(float end) {
        this.start = 0.0F;
        this.end = end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
