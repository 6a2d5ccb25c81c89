// Stand-in for kotlinx.coroutines.Job (renamed): another name of the job; Job implements it.
package unnamed;

public interface CancelHandle extends kotlinx.coroutines.Job, Cancellable {
    // kotlinx hides its no-argument cancel from Java; Job provides it.
    void cancel();
}
