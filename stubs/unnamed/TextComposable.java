// Stand-in for material3's Text composable (renamed): Text, and text with untyped modifier and style.
package unnamed;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, (Modifier) modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, (TextStyleSpec) style, composer, changed, changed1, defaults);
    }

    // material3 Text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow,...
    public static final void Text(String text, ModifierChain chain0, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        Modifier modifier = Components.mod(chain0);
        TextStyle s = style instanceof TextStyle ? (TextStyle) style : TextStyle.DEFAULT;
        long c = isSpecified(color) ? color : isSpecified(s.color) ? s.color : 0L;
        long size = TextUnits.isSp(fontSize) ? fontSize : s.fontSize;
        float sp = TextUnits.isSp(size) ? TextUnits.value(size) : Components.BODY;
        int weight = fontWeight instanceof FontWeightStyle ? ((FontWeightStyle) fontWeight).weight
                : s.fontWeight != null ? s.fontWeight.weight : 400;
        // Compose's Text rejects maxLines below 1, here passed as 0; minLines, overflow, softWrap,
        // letterSpacing and lineHeight go unread.
        int lines = maxLines > 0 ? maxLines : 0;
        composer.startGroup(0x7e48);
        // Weight reduces to bold at 600 up; alignment to centred or not.
        Components.node(composer, ComponentNodes.LEAF, Components.mod(modifier).then(new ComponentNodes.TextElement(text,
                Palette.argb(c != 0L ? c : Components.palette(composer).text), sp, weight >= 600, lines, s.textAlign == TextStyle.ALIGN_CENTER)), null);
        composer.endGroup(false);
    }

    static boolean isSpecified(long color) {
        return color != 0L && color != ColorValue.UNSPECIFIED;
    }
}
