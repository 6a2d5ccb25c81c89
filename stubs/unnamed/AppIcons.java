// Stand-in for material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight, the trailing icon of a row (renamed).
package unnamed;

public final class AppIcons {
    public static final VectorIcon TRAILING;

    static {
        VectorIconBuilder b = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24f, 24f, 24f, 24f, 0L, 0, true, 96);
        VectorIconBuilder.addPath(b, PathData.parse("M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z"),
                new SolidFill(ColorValue.BLACK), null, 0f, 0);
        TRAILING = b.build();
    }
}
