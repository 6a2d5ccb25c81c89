// Stand-in for Compose ui-graphics' Outline.Rounded with equal corners (renamed).
package unnamed;

public final class RoundRectOutline extends ShapeOutline {
    public final Rect rect;
    public final float radius;

    public RoundRectOutline(Rect rect, float radius) {
        this.rect = rect;
        this.radius = radius;
    }

    @Override
    public Rect getBounds() {
        return rect;
    }

    @Override
    public void addTo(PathHolder path) {
        path.addRoundRect(rect, radius, radius);
    }
}
