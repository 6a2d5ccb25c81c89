// Stand-in for the text layer's boundary iterator base (Compose's CharSequenceBreaker) (renamed).
package unnamed;

/** Boundaries of a text: the next after i and the previous before i, or -1 (BreakIterator.DONE). */
public abstract class BreakBoundaries {
    public abstract int nextBoundary(int i);

    public abstract int previousBoundary(int i);
}
