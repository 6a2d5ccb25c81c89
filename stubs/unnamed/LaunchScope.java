// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): another name of Scope, which implements it.
package unnamed;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
