// Stand-in for Compose animation's AnimatedVisibilityScope (renamed): getTransition is the enter/exit transition its content runs under.
package unnamed;

public class AnimatedVisibilityScope {
    public Object transition;

    public final Object getTransition() {
        return transition;
    }
}
