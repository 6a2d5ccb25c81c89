// Stand-in for Compose ui's DrawModifierNode, as a node handed to the draw invalidation (renamed).
package unnamed;

public interface DrawNode extends DrawingNode {
}
