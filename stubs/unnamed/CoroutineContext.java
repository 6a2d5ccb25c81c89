// Stand-in for kotlin.coroutines.CoroutineContext (renamed): kotlin's context, with the renamed names joined into one.
package unnamed;

/**
 * Every renamed context name (TaskContext, CoroutineCtx, ExecutionContext, ContextMap)
 * is a super-interface, so one value fits all of them. plus and minusKey keep the renamed type.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext, TaskContext, CoroutineCtx, ExecutionContext, ContextMap {
    @Override
    CoroutineContext plus(kotlin.coroutines.CoroutineContext context);

    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
