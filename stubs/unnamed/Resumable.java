// Stand-in for kotlinx.coroutines.CancellableContinuation's resume side (renamed): another name of the continuation.
package unnamed;

public interface Resumable extends Continuation {
    /** Resumes with Unit on the calling thread of loop (the event loop's delayed resume). */
    default void resumeOn(TaskFlags loop) {
        resumeWith(kotlin.Unit.INSTANCE);
    }
}
