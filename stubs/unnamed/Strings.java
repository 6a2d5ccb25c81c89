// Stand-in for Kotlin's string templates and small helpers the code calls through one class (renamed).
package unnamed;

public final class Strings {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithInts(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    /** hash * factor + Boolean.hashCode(value). */
    public static int hashSeed(int hash, int factor, boolean value) {
        return hash * factor + Boolean.hashCode(value);
    }

    /** The end of withTransform on a draw context: canvas restore and the saved size back. */
    public static void restore(DrawContext context, long savedSize) {
        context.canvas().restore();
        context.restoreToCount(savedSize);
    }
}
