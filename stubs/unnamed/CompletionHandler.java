// Stand-in for kotlinx.coroutines' completion handler node (renamed): called with the job's cause when it completes.
package unnamed;

public abstract class CompletionHandler {
    /** true when the handler is to run as soon as the job is cancelling, not only once it is complete. */
    public boolean runsOnCancel() {
        return false;
    }

    public abstract void invoke(Throwable cause);
}
