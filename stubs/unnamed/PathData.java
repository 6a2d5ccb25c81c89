// Stand-in for Compose ui-graphics' PathParser (addPathNodes of SVG path data) (renamed).
package unnamed;

import androidx.core.graphics.PathParser;

/** SVG path data parsed by androidx.core's PathParser into a platform path. */
public final class PathData {
    public final String data;
    public final android.graphics.Path path;

    public PathData(String data) {
        this.data = data;
        this.path = PathParser.createPathFromPathData(data);
    }

    public static PathData parse(String data) {
        return new PathData(data);
    }
}
