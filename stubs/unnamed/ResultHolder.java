// Stand-in for kotlinx.coroutines.CoroutineScope as launched blocks' receivers are cast (renamed; Scope extends it).
package unnamed;

public interface ResultHolder extends kotlinx.coroutines.CoroutineScope {
    /** The scope's context as a renamed context. */
    default CoroutineContext scopeContext() {
        return Contexts.of(getCoroutineContext());
    }
}
