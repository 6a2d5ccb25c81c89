// Stand-in for the text layer's code point classifiers used by word selection (renamed).
package unnamed;

public final class CodePoints {
    /** Whitespace other than a line feed: a line break (or the text's edge, taken as one) bounds the whitespace a word takes. */
    public static final boolean isSpace(int codePoint) {
        return codePoint != '\n' && (Character.isWhitespace(codePoint) || codePoint == 0xa0);
    }

    public static final boolean isLetterLike(int codePoint) {
        int type = Character.getType(codePoint);
        // Letters, marks and digits all belong to a word.
        return Character.isLetterOrDigit(codePoint) || type == Character.NON_SPACING_MARK
                || type == Character.COMBINING_SPACING_MARK || type == Character.ENCLOSING_MARK;
    }

    public static final boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
