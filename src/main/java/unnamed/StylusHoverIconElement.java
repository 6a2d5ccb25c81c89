/*
 * Modifier element for a stylus hover icon. create builds a StylusHoverIconNode from Sizing.icon
 * and the touch bounds, and update moves an existing node to the current values.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierElement {

    public final TouchBounds touchBoundsExpansion;

    public StylusHoverIconElement(TouchBounds touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final ModifierNode create() {
        return new StylusHoverIconNode(Sizing.icon, touchBoundsExpansion);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        HoverIconNode node = (StylusHoverIconNode) modifierNode;
        // The pointer icon is invalidated only when the icon actually changed and the node
        // overrides its descendants; touchBoundsExpansion is copied every time.
        if (!Checks.equal(node.icon, Sizing.icon)) {
            node.icon = Sizing.icon;
            if (node.overrideDescendants) {
                node.invalidatePointerIcon();
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StylusHoverIconElement)) {
            return false;
        }
        StylusHoverIconElement that = (StylusHoverIconElement) o;
        if (!Sizing.icon.equals(Sizing.icon)) return false;
        return Checks.equal(touchBoundsExpansion, that.touchBoundsExpansion);
    }


    @Override
    public final int hashCode() {
        // touchBoundsExpansion is the only per-instance input to the hash, and a null value adds
        // 0.
        int result = Strings.hashSeed(1022 * 31, 31, false);
        result = result + (touchBoundsExpansion != null ? touchBoundsExpansion.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // overrideDescendants is always reported as false.
        return "StylusHoverIconModifierElement(" +
                "icon=" + Sizing.icon + ", " +
                "overrideDescendants=false, " +
                "touchBoundsExpansion=" + touchBoundsExpansion +
                ")";
    }
}
