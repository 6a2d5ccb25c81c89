// Stand-in for material3's Text composable as some callers name it (renamed; forwards to ThemeModel.Text).
package unnamed;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ThemeModel.Text(text, (Modifier) modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, (TextStyleSpec) style, composer, changed, changed1, defaults);
    }
}
