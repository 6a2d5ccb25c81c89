// Stand-in for Compose ui's ModifierNodeElement, in the form some files use (renamed).
package unnamed;

public abstract class ModifierElement extends ModifierNodeElement {
    /** Elements that only set fields on an existing node override this; update forwards to it. */
    public void applyTo(ModifierNode node) {
    }

    @Override
    public void update(ModifierNode node) {
        applyTo(node);
    }
}
