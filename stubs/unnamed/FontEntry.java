// Stand-in for Compose ui-text's Font (one font file of a family) (renamed).
package unnamed;

/** A font of a family: its weight, style (0 normal, 1 italic) and where it loads from (a resource id or a file). */
public final class FontEntry {
    public final FontWeightStyle weight;
    public final int style;
    public final Object source;

    public FontEntry(Object source, FontWeightStyle weight, int style) {
        this.source = source;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public String toString() {
        return "Font(source=" + source + ", weight=" + weight + ", style=" + style + ")";
    }
}
