/*
 * Holds the throwable of a failed outcome in one final field.
 */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        this.exception = th;
    }
}
