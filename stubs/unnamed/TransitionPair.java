// Stand-in for Compose animation's ContentTransform (renamed).
package unnamed;

/**
 * Compose's ContentTransform also holds targetContentZIndex and sizeTransform; neither exists
 * here.
 */
public final class TransitionPair {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionPair(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
