// Stand-in for Compose ui's DrawModifierNode, as nodes taking the plain DrawScope implement it (renamed).
package unnamed;

/** The layout node passes a ContentDrawScope; drawContent() draws what is inside the node. */
public interface DrawModifier {
    void draw(DrawScope scope);
}
