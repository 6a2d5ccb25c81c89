// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): a real kotlinx scope under the renamed names.
package unnamed;

public interface Scope extends kotlinx.coroutines.CoroutineScope, TaskScope, LaunchScope, ScopedContext, ComposeScope {
    /** The scope's context as a renamed context. */
    default CoroutineContext context() {
        return Contexts.of(getCoroutineContext());
    }
}
