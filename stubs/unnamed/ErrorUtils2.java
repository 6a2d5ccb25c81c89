// Stand-in for the renamed library error helpers (Kotlin's error()/check() failures).
package unnamed;

public final class ErrorUtils2 implements HorizontalAlignment {
    /** As a lambda: kind 0 is Arrangement.spacedBy's alignment of the whole run (at the start). */
    public final byte kind;

    private ErrorUtils2() {
        this.kind = -1;
    }

    public ErrorUtils2(byte kind) {
        this.kind = kind;
    }

    /** Offset of a run of size inside space: kind 0 keeps it at the start. */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return 0;
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw after an error report (kotlin's error() ends here). */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException(message) (for DispatcherThreadLocal). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
