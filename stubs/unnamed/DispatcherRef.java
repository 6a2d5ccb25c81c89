// Stand-in for kotlinx.coroutines.CoroutineDispatcher (renamed): another name of Dispatcher, which implements it.
package unnamed;

public interface DispatcherRef extends kotlin.coroutines.CoroutineContext {
}
