// Stand-in for Compose ui's ContentDrawScope (LayoutNodeDrawScope) (renamed).
package unnamed;

/** A draw scope whose drawContent draws what lies inside the node; drawing and canvasScope are itself. */
public class ContentDrawScope extends Drawing {
    public final Drawing drawing;
    public final DrawScope canvasScope;

    public ContentDrawScope(DrawParams params, Runnable content) {
        super(params, content);
        this.drawing = this;
        this.canvasScope = this;
    }
}
