// Stand-in for kotlinx.coroutines.CoroutineScope as rememberCoroutineScope's callers name it (renamed; Scope extends it).
package unnamed;

public interface ComposeScope extends kotlinx.coroutines.CoroutineScope {
}
