/*
 * Declares a modifier element whose node always ends up with scale 1: create makes a ScaleNode and
 * applyTo resets its scale.
 */
package unnamed;

final class DefaultScaleModifier extends ModifierElement
{
    public DefaultScaleModifier() {
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances compare equal and share one constant hash, so every instance is
        // interchangeable for equality and hashing.
        if ((o instanceof DefaultScaleModifier ? (DefaultScaleModifier)o : null) == null) {
            return false;
        }
        ((DefaultScaleModifier)o).getClass();
        return true;
    }
    
    @Override
    public final ModifierNode create() {
        return new ScaleNode();
    }

    @Override
    public final void applyTo(final ModifierNode node) {
        ((ScaleNode)node).scale = 1.0f;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + Float.hashCode(1.0f) * 31;
    }
}
