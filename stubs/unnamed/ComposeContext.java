// Stand-in for the Compose runtime's parent CompositionContext of a window (the Recomposer; renamed).
package unnamed;

/** The parent of a window's compositions: their frame clock and how many are attached. */
public class ComposeContext {
    /**
     * Unlike the Recomposer, nothing here runs or schedules recomposition.
     */
    public final FrameClock frameClock = new FrameClock();
    public int compositionCount;

    public FrameClock getFrameClock() {
        return frameClock;
    }

    public void increment() {
        compositionCount++;
    }

    public void decrement() {
        compositionCount--;
    }
}
