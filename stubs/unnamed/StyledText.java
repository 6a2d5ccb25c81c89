// Stand-in for Compose ui-text's AnnotatedString (plain text, no spans) (renamed).
package unnamed;

public final class StyledText implements RichText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String getPlain() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // A start after end throws StringIndexOutOfBoundsException from substring here, while
        // AnnotatedString throws IllegalArgumentException.
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyledText && ((StyledText) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
