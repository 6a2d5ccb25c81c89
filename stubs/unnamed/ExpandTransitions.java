// Stand-in for Compose animation's EnterTransition/ExitTransition factories (fadeIn + expandVertically, fadeOut + shrinkVertically; renamed).
package unnamed;

public final class ExpandTransitions {
    // A transition description; the plain AnimatedVisibility shows and hides at once.
    public static final class Transition {
        public final boolean enter;
        public final int durationMillis;

        public Transition(boolean enter, int durationMillis) {
            this.enter = enter;
            this.durationMillis = durationMillis;
        }
    }

    // defaults bit 1:
    public static final Transition enterTransition(Object spec, int defaults) {
        return new Transition(true, 300);
    }

    public static final Transition exitTransition(Object spec, int defaults) {
        return new Transition(false, 300);
    }
}
