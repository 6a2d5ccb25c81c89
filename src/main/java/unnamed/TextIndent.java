/*
 * Value type for the first-line and remaining-line indents, each a packed text-unit long; ZERO
 * packs 0 for both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(ComposeUtils.packInt(0), ComposeUtils.packInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Equality compares each field through TextUnits.isEqual rather than as raw longs.
        return TextUnits.isEqual(this.firstLine, textIndent.firstLine) && TextUnits.isEqual(this.restLine, textIndent.restLine);
    }

    public int hashCode() {
        TextUnitType[] textUnitArr = TextUnits.TYPES;
        // The hash is 31 times the first line's long hash, plus the rest line's long hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public String toString() {
        return "TextIndent(firstLine=" + TextUnits.describe(this.firstLine) + ", restLine=" + TextUnits.describe(this.restLine) + ")";
    }
}
