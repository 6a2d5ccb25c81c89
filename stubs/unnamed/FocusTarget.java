// Stand-in for Compose ui's FocusTargetNode (renamed).
package unnamed;

public class FocusTarget extends ModifierNode {
    // Focus states in Compose's order:
    public enum State {
        Active, ActiveParent, Captured, Inactive
    }

    public State state = State.Inactive;

    public FocusTarget() {
        kinds = 0x400;
    }

    public State focusState() {
        return state;
    }

    // This node's bounds in the given coordinates (a LayoutCoordinates).
    public Bounds boundsIn(Object coordinates) {
        NodeCoordinator self = coordinator;
        if (self == null) {
            return Bounds.ZERO;
        }
        long mine = self.positionInRoot();
        long theirs = ((NodeCoordinator) coordinates).positionInRoot();
        float x = Offsets.x(mine) - Offsets.x(theirs);
        float y = Offsets.y(mine) - Offsets.y(theirs);
        return new Bounds(x, y, x + self.width, y + self.height);
    }
}
