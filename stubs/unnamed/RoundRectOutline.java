// Stand-in for Compose ui-graphics' Outline.Rounded with equal corners (renamed).
package unnamed;

public final class RoundRectOutline extends ShapeOutline {
    public final Rect2 rect;
    public final float radius;

    public RoundRectOutline(Rect2 rect, float radius) {
        this.rect = rect;
        this.radius = radius;
    }

    @Override
    public Rect2 getBounds() {
        return rect;
    }

    @Override
    public void addTo(PathHolder path) {
        path.addRoundRect(rect, radius, radius);
    }
}
