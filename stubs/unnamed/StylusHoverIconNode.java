// Stand-in for Compose ui's StylusHoverIconModifierNode (renamed).
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(Object icon, TouchBounds touchBoundsExpansion) {
        super(icon, false, touchBoundsExpansion);
    }
}
