// Stand-in for a renamed holder of the haptic feedback a component performs.
package unnamed;

public class HapticHolder {
    public HapticFeedback feedback;

    public HapticHolder(HapticFeedback feedback) {
        this.feedback = feedback;
    }
}
