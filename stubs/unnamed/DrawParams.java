// Stand-in for Compose ui-graphics' CanvasDrawScope.DrawParams (renamed).
package unnamed;

/** What a draw scope draws with: density, direction, canvas and size; block and layer are kept for their owners. */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public ComposeCanvas canvas;
    public long size;
    public Object block;
    public Object layer;

    public DrawParams(Density density, LayoutDirection layoutDirection, ComposeCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
    }

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public ComposeCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(ComposeCanvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
