// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): a scope read through its context property.
package unnamed;

public interface ScopedContext extends kotlinx.coroutines.CoroutineScope {
    kotlin.coroutines.CoroutineContext getContext();
}
