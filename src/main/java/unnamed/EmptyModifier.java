package unnamed;

/**
 * Adds only the shared INSTANCE and behaves exactly like ModifierBase.
 */
public final class EmptyModifier extends ModifierBase {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
