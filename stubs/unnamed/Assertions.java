// Stand-in for kotlin's precondition failures (renamed, kotlin.PreconditionsKt / internal throw helpers): each call throws.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IndexOutOfBoundsException throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** message followed by the offending value, as kotlin's error(message + value). */
    public static IllegalStateException throwState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
