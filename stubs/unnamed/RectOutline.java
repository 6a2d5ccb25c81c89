// Stand-in for Compose ui-graphics' Outline.Rectangle (renamed).
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Rect getBounds() {
        return rect;
    }

    @Override
    public void addTo(PathHolder path) {
        path.addRect(rect);
    }
}
