// Stand-in for Compose ui-graphics' ImageVector.Builder (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    /** One path: fill and stroke brushes (null = none) and the stroke width in viewport units. */
    public static final class VectorPath {
        public final PathData data;
        public final SolidFill fill;
        public final SolidFill stroke;
        public final float strokeWidth;

        VectorPath(PathData data, SolidFill fill, SolidFill stroke, float strokeWidth) {
            this.data = data;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final List<VectorPath> paths = new ArrayList<>();

    /** mask bits of the default-argument form: 32 tint colour, 64 blend mode, 128 auto-mirror default. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? ColorValue.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
    }

    /** addPath(pathData, fill, stroke, strokeLineWidth) with its defaults. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, PathData data, SolidFill fill, SolidFill stroke, float strokeWidth, int mask) {
        // Ignores mask, so defaulted arguments keep the values passed; Compose applies the addPath
        // defaults.
        builder.paths.add(new VectorPath(data, fill, stroke, strokeWidth));
        return builder;
    }

    public VectorIcon build() {
        // Drops tintBlendMode and autoMirror and may run again; Compose's builder passes both and
        // throws on a second build.
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, new ArrayList<>(paths));
    }
}
