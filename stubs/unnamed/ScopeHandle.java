// Stand-in for the scope an exception handler reports for (renamed): a coroutine scope.
package unnamed;

public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
