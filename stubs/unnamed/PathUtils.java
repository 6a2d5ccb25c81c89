// Stand-in for Compose ui-graphics' Path.addOutline (renamed).
package unnamed;

public final class PathUtils {
    public static void addOutline(PathHolder path, ShapeOutline outline) {
        outline.addTo(path);
    }
}
