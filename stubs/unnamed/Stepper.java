// Stand-in for a stepped transition between two placed rects (renamed).
package unnamed;

public class Stepper {
    public Placeable startRect;
    public Placeable endRect;
    public long startOffset;
    public long endOffset;
    public int steps;
    public float progress;
    public int unit;

    // Whole steps done.
    public int count() {
        return (int) (progress * steps);
    }

    // The part of the current step done.
    public float fraction() {
        float done = progress * steps;
        return done - (int) done;
    }

    public int unitSize() {
        return unit;
    }
}
