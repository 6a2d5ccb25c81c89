/*
 * StoreState carrying the Throwable of a failure; it passes Integer.MAX_VALUE upward.
 */
package unnamed;

public final class FailedResult extends StoreState {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
