// Stand-in for Compose ui's PointerHoverIconModifierNode (renamed).
package unnamed;

/** A node asking for a pointer icon while hovered; iconChanged tells the owner to apply it again. */
public abstract class HoverIconNode extends ModifierNode {
    public Object icon;
    public boolean overrideDescendants;
    public TouchBounds touchBoundsExpansion;
    public boolean iconChanged;

    protected HoverIconNode(Object icon, boolean overrideDescendants, TouchBounds touchBoundsExpansion) {
        this.icon = icon;
        this.overrideDescendants = overrideDescendants;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** The icon changed: the owner shows it at the next hover event. */
    public final void invalidatePointerIcon() {
        iconChanged = true;
    }
}
