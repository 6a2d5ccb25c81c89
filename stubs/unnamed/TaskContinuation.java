// Stand-in for kotlin.coroutines.Continuation (renamed): another name of the one continuation type.
package unnamed;

public interface TaskContinuation extends Continuation {
    // Same as getContext(); some renamed callers ask for it under this name.
    default CoroutineContext context() {
        return getContext();
    }
}
