package unnamed;

public abstract class ErrorUtils {

    /**
     * Always throws; never returns normally.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws an IllegalStateException with message; callers follow it with throw null.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws an IllegalArgumentException with message.
     */
    public static final void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The throw after an error report (kotlin's error() ends here).
     */
    public static final void fail() {
        throw new IllegalStateException();
    }

    /**
     * Always throws an IllegalArgumentException with message.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
