// Stand-in for Compose foundation's background cache of a shape's generic outline path (renamed).
package unnamed;

public final class ShapeHolder {
    public final PathHolder path;

    public ShapeHolder(PathHolder path) {
        this.path = path;
    }
}
