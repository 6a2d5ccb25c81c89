// Stand-in for kotlinx.coroutines.CancellableContinuation (renamed): the real interface, with resume(value) callable from Java.
package unnamed;

public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation<Object>, CancellableTask {
    /** kotlin's Continuation.resume(value). */
    default void resume(Object value) {
        resumeWith(value);
    }
}
