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
}
