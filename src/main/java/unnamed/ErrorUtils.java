package unnamed;

public abstract class ErrorUtils {

    /**
     * Always throws; never returns normally.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
