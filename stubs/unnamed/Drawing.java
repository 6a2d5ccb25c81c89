// Stand-in for Compose ui-graphics' CanvasDrawScope, as a content draw scope's inner scope (renamed).
package unnamed;

public class Drawing extends DrawScope {
    public Drawing(DrawParams params, Runnable content) {
        super(params, content);
    }
}
