// Stand-in for Kotlin's string-template concatenation helper (renamed).
package unnamed;

public final class StringJoin {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
