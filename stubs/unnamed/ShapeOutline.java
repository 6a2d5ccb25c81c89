// Stand-in for Compose ui-graphics' Outline (renamed).
package unnamed;

/** The outline of a shape at a size: a rectangle, a rounded rectangle or a path. */
public abstract class ShapeOutline {
    public abstract Rect getBounds();

    /** Adds this outline to a path (Path.addOutline). */
    public abstract void addTo(PathHolder path);

    public final PathHolder path() {
        PathHolder p = new PathHolder();
        addTo(p);
        return p;
    }
}
