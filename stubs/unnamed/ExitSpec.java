// Stand-in for Compose animation's ExitTransition (renamed): fade to alpha and scale to scale.
package unnamed;

public final class ExitSpec {
    public static final ExitSpec NONE = new ExitSpec(1f, 1f, null);

    public final float toAlpha;
    public final float toScale;
    public final Object animationSpec;

    public ExitSpec(float toAlpha, float toScale, Object animationSpec) {
        this.toAlpha = toAlpha;
        this.toScale = toScale;
        this.animationSpec = animationSpec;
    }

    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(Math.min(toAlpha, other.toAlpha), toScale != 1f ? toScale : other.toScale,
                animationSpec != null ? animationSpec : other.animationSpec);
    }
}
