package unnamed;

/**
 * Adds no members and behaves exactly like ModifierBase.
 */
public final class EmptyModifier extends ModifierBase {
}
