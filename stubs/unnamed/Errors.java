// Stand-in for Kotlin's error helpers (error(), check failures, index errors) (renamed).
package unnamed;

public final class Errors {
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
