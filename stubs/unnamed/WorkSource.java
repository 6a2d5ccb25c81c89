// Stand-in for a renamed suspend function object run with an explicit continuation: execute(cont) gives a result or the suspension marker.
package unnamed;

public interface WorkSource {
    Object execute(kotlin.coroutines.Continuation<?> continuation);
}
