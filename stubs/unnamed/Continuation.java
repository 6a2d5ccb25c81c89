// Stand-in for kotlin.coroutines.Continuation (renamed); it is kotlin's, with the renamed context type.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();
}
