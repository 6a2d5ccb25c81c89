// Stand-in for Compose animation's fadeIn/scaleIn and fadeOut/scaleOut (renamed).
package unnamed;

public final class Springs {
    // An enter transition:
    public static final ScreenTransformConfig spring(SpringSpec spec, float initialScale, int defaults) {
        return new ScreenTransformConfig(new KeyframeSpec(spec, null, null, Float.valueOf(initialScale), null, defaults));
    }

    // An exit transition:
    public static final ScreenTransformConfig exitSpring(SpringSpec spec, float targetScale, int defaults) {
        return new ScreenTransformConfig(new KeyframeSpec(spec, null, null, Float.valueOf(targetScale), null, defaults));
    }
}
