// Stand-in for kotlinx.coroutines.CompletableDeferred (renamed): a job completed with a value; Job implements it.
package unnamed;

public interface DeferredResult extends JobBase {
    boolean complete(Object value);

    Object await(kotlin.coroutines.Continuation<?> continuation);
}
