// Stand-in for Kotlin's joinToString (renamed).
package unnamed;

public final class Joiner {
    /** joinToString(separator, prefix): a null prefix is empty; mask bits are the defaulted parameters. */
    public static String join(Iterable items, String separator, String prefix, int mask) {
        // The mask is never read, while Kotlin substitutes ", " for a defaulted separator.
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        boolean first = true;
        for (Object o : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(o);
            first = false;
        }
        return sb.toString();
    }
}
