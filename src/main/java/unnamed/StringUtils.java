/*
 * Static whitespace helpers for form text, all of which judge whitespace by
 * Character.isWhitespace.
 */
package unnamed;

/**
 * The few text helpers the reminder form and notifications use (Kotlin's isBlank and trim).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * An empty text is blank. A non-breaking space is not whitespace to Character.isWhitespace, so
     * text made only of such spaces is not blank.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrWhitespace(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** Drops leading and trailing whitespace as Character.isWhitespace sees it. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        // All-whitespace text gives an empty sequence, because start meets end in the first loop.
        return text.subSequence(start, end);
    }
}
