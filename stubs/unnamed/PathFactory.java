// Stand-in for Compose ui-graphics' Path() factory (renamed).
package unnamed;

public final class PathFactory {
    public static PathHolder create() {
        return new PathHolder();
    }
}
