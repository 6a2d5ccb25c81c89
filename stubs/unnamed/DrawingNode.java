// Stand-in for Compose ui's DrawModifierNode (its draw(ContentDrawScope)) (renamed).
package unnamed;

/** A modifier node that draws; the layout node calls draw with a scope whose drawContent draws what is inside. */
public interface DrawingNode {
    void draw(ContentDrawScope scope);
}
