// Stand-in for a progress value state (renamed): a float state starting at the given fraction.
package unnamed;

public final class ProgressState extends FloatCell {
    public ProgressState(float initial) {
        super(initial);
    }

    public void update(float value) { setFloatValue(value); }
}
