// Stand-in for Compose animation's AnimatedContentTransitionScope (renamed).
package unnamed;

public interface TransitionScope {
    Object getInitialState();

    Object getTargetState();
}
