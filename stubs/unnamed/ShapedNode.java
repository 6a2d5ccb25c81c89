// Stand-in for Compose ui's clip-to-shape modifier node (the node of ShapeRadiusSpec) (renamed).
package unnamed;

/** Clips the content to the shape's outline at the node's size; radius is the element's blur radius in dp, kept with it. */
public final class ShapedNode extends ModifierNode implements DrawingNode {
    public Shape shape;
    public float radius;

    @Override
    public void draw(ContentDrawScope scope) {
        ShapeOutline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        ComposeCanvas canvas = scope.drawContext().canvas();
        canvas.save();
        try {
            canvas.clipPath(outline.path(), 1);
            scope.drawContent();
        } finally {
            canvas.restore();
        }
    }
}
