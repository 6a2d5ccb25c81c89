// Stand-in for material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight, the trailing icon of a row, and the row's trailing slot that shows it (renamed).
package unnamed;

public final class AppIcons {
    public static final VectorIcon TRAILING;
    /** A settings row's trailing slot: the chevron icon. */
    public static final kotlin.jvm.functions.Function2 TRAILING_CONTENT = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Components.icon((Composer) composer, TRAILING, ModifierExtensions.size(Modifier.Companion, 18f), 0L);
            return kotlin.Unit.INSTANCE;
        }
    };

    static {
        VectorIconBuilder b = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24f, 24f, 24f, 24f, 0L, 0, true, 96);
        VectorIconBuilder.addPath(b, PathData.parse("M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z"),
                new SolidFill(ColorValue.BLACK), null, 0f, 0);
        TRAILING = b.build();
    }
}
