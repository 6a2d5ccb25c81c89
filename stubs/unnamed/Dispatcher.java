// Stand-in for kotlinx.coroutines.CoroutineDispatcher (renamed): a real kotlinx dispatcher that is also a renamed context.
package unnamed;

public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher implements CoroutineContext, DispatcherRef, TaskDispatcher {
    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return Contexts.of(super.minusKey(key));
    }

    /** Hands config (replacing previous) to pipeline; the renamed copy calls this under the dispatcher's name. */
    public static void dispatch(Pipeline pipeline, Config config, Config previous) {
        pipeline.accept(config, previous);
    }
}
