// Stand-in for Compose animation's EnterTransition (renamed): fade from alpha and scale from scale.
package unnamed;

public final class EnterSpec {
    public static final EnterSpec NONE = new EnterSpec(1f, 1f, null);

    /** Starting alpha (1 = no fade) and starting scale (1 = no scale). */
    public final float fromAlpha;
    public final float fromScale;
    public final Object animationSpec;

    public EnterSpec(float fromAlpha, float fromScale, Object animationSpec) {
        this.fromAlpha = fromAlpha;
        this.fromScale = fromScale;
        this.animationSpec = animationSpec;
    }

    /** Both effects together; this one's spec wins when both have one. */
    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(Math.min(fromAlpha, other.fromAlpha), fromScale != 1f ? fromScale : other.fromScale,
                animationSpec != null ? animationSpec : other.animationSpec);
    }
}
