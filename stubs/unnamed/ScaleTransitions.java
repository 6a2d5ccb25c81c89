// Stand-in for Compose animation's fadeIn + scaleIn and fadeOut + scaleOut (renamed).
package unnamed;

public final class ScaleTransitions {
    // An enter transition:
    public static final EnterExitTransition fadeScaleIn(SpringSpec spec, float initialScale, int defaults) {
        return new EnterExitTransition(new TransitionData(spec, null, null, Float.valueOf(initialScale), null, defaults));
    }

    // An exit transition:
    public static final EnterExitTransition fadeScaleOut(SpringSpec spec, float targetScale, int defaults) {
        return new EnterExitTransition(new TransitionData(spec, null, null, Float.valueOf(targetScale), null, defaults));
    }
}
