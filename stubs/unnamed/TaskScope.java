// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): another name of Scope, which implements it.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope, ResultHolder {
}
