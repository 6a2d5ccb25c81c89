// Stand-in for kotlinx.coroutines.Job (renamed): another name of the job; Job implements it.
package unnamed;

public interface JobBase extends kotlinx.coroutines.Job, Cancellable {
}
