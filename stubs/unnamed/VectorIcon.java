// Stand-in for Compose ui-graphics' ImageVector (renamed).
package unnamed;

import java.util.List;

/** A vector image: default size in dp, a viewport and its paths. */
public final class VectorIcon implements IconSpec, IconSource, IconResource {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    /**
     * Paths only, flat: ImageVector keeps a VectorGroup tree, and also its blend mode and
     * auto-mirror flag.
     */
    public final List<VectorIconBuilder.VectorPath> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
                      List<VectorIconBuilder.VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "VectorIcon(" + name + ")";
    }
}
