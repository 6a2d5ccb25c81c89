// Stand-in for kotlin.coroutines.CoroutineContext (renamed): another name of the context type (see CoroutineContext).
package unnamed;

public interface ContextMap extends kotlin.coroutines.CoroutineContext {
}
