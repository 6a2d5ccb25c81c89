// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): another name of Scope, which implements it.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    /** The scope's context as a renamed context. */
    default CoroutineContext scopeContext() {
        return Contexts.of(getCoroutineContext());
    }
}
