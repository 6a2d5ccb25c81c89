// Stand-in for Compose ui-text's TextStyle (renamed).
package unnamed;

/**
 * The parts of a text style the app sets: colour, size, weight, italic, letter spacing, line height
 * and alignment. Sizes are packed TextUnits (TextUnits.sp); colour a Compose colour long.
 */
public final class TextStyle implements TextStyleSpec {
    /** Alignment codes as Compose's TextAlign: 0 unspecified, 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
    public static final int ALIGN_UNSPECIFIED = 0, ALIGN_LEFT = 1, ALIGN_RIGHT = 2, ALIGN_CENTER = 3, ALIGN_JUSTIFY = 4, ALIGN_START = 5, ALIGN_END = 6;

    /**
     * fontStyle is 0 here, where Compose's TextStyle.Default leaves it null.
     */
    public static final TextStyle DEFAULT = new TextStyle(ColorValue.UNSPECIFIED, TextUnits.UNSPECIFIED, null, 0,
            TextUnits.UNSPECIFIED, TextUnits.UNSPECIFIED, ALIGN_UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final FontWeightStyle fontWeight;
    /** 0 normal, 1 italic. */
    public final int fontStyle;
    public final long letterSpacing;
    public final long lineHeight;
    public final int textAlign;

    public TextStyle(long color, long fontSize, FontWeightStyle fontWeight, int fontStyle, long letterSpacing, long lineHeight, int textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** A style of size sp, line height lineSp and a weight. */
    public static TextStyle of(float sizeSp, float lineSp, FontWeightStyle weight) {
        return new TextStyle(ColorValue.UNSPECIFIED, TextUnits.sp(sizeSp), weight, 0, TextUnits.UNSPECIFIED, TextUnits.sp(lineSp), ALIGN_UNSPECIFIED);
    }

    /**
     * The copy with defaults: mask bits as Compose's TextStyle.copy (bit 0 colour, 1 font size,
     * 2 weight, 3 font style, 7 letter spacing, 15 text align, 17 line height). A set bit keeps this
     * style's value; so do unspecified colours and sizes and null objects.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeightStyle fontWeight, Object fontStyle,
                                 long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Compose's copy stores an explicitly passed unspecified colour or size, or null weight,
        // as given; here each keeps this style's value instead.
        long c = (mask & 1) != 0 || color == ColorValue.UNSPECIFIED ? style.color : color;
        long size = (mask & 2) != 0 || TextUnits.isUnspecified(fontSize) ? style.fontSize : fontSize;
        FontWeightStyle weight = (mask & 4) != 0 || fontWeight == null ? style.fontWeight : fontWeight;
        int italic = (mask & 8) != 0 || !(fontStyle instanceof Number) ? style.fontStyle : ((Number) fontStyle).intValue();
        long spacing = (mask & 128) != 0 || TextUnits.isUnspecified(letterSpacing) ? style.letterSpacing : letterSpacing;
        int align = (mask & 0x8000) != 0 || !(textAlign instanceof Number) ? style.textAlign : ((Number) textAlign).intValue();
        long line = (mask & 0x20000) != 0 || TextUnits.isUnspecified(lineHeight) ? style.lineHeight : lineHeight;
        return new TextStyle(c, size, weight, italic, spacing, line, align);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) o;
        return t.color == color && t.fontSize == fontSize && java.util.Objects.equals(t.fontWeight, fontWeight)
                && t.fontStyle == fontStyle && t.letterSpacing == letterSpacing && t.lineHeight == lineHeight && t.textAlign == textAlign;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign);
    }
}
