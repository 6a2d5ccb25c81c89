// Stand-in for the text field's stylus handwriting state as its launch lambda settles it (renamed).
package unnamed;

/** Holds the current state; settle() brings it to SettledState. */
public final class HandwritingController {
    public static final class HandwritingState {
        public Object state = SettledState.INSTANCE;

        public Object current() {
            return state;
        }
    }

    public final HandwritingState stateHolder = new HandwritingState();
    public boolean animated;

    /** Ends any handwriting in progress; animate tells whether the change is animated. */
    public void settle(boolean animate) {
        animated = animate;
        stateHolder.state = SettledState.INSTANCE;
    }
}
