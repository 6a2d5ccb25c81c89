// Stand-in for Compose animation's fadeIn/fadeOut/scaleIn builders (renamed).
package unnamed;

public final class Transitions {
    /** fadeIn(spec, initialAlpha = 0); mask bit 1 drops spec, bit 2 keeps the default alpha. */
    public static EnterSpec enter(Object spec, int mask) {
        return new EnterSpec(0f, 1f, (mask & 1) != 0 ? null : spec);
    }

    /** fadeOut(spec, targetAlpha = 0). */
    public static ExitSpec exit(Object spec, int mask) {
        return new ExitSpec(0f, 1f, (mask & 1) != 0 ? null : spec);
    }

    /** scaleIn(spec, initialScale); mask bit 1 drops spec. */
    public static EnterSpec scaleEnter(Object spec, float initialScale, int mask) {
        return new EnterSpec(1f, initialScale, (mask & 1) != 0 ? null : spec);
    }

    /** The colour with its alpha replaced (Color.copy(alpha = ...)), as a scrim over content. */
    public static long alpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
