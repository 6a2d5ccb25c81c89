// Stand-in for Compose ui-graphics' Outline.Rectangle (renamed).
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final Rect2 rect;

    public RectOutline(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public Rect2 getBounds() {
        return rect;
    }

    @Override
    public void addTo(PathHolder path) {
        path.addRect(rect);
    }
}
