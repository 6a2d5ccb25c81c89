// Stand-in for kotlinx.coroutines' launch builder (renamed): CoroutineScope.launch.
package unnamed;

public final class FlowStates {
    // RectangleShape, as AnimatedContentHost names it.
    public static final Shape FILL = Shapes.RECTANGLE;

    private FlowStates() {
    }

    /**
     * Starts block (a renamed two-argument suspend lambda) in a new job, child of the scope's job.
     * Bit 1 of defaults drops context (EmptyContext), bit 2 uses the default start; a start of 4
     * (UNDISPATCHED) runs the body at once up to its first suspension. Other starts dispatch.
     */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults, int start) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyContext.INSTANCE;
        }
        kotlin.coroutines.CoroutineContext parent = Contexts.plus(scope.getCoroutineContext(), context);
        if (parent.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            // kotlinx's newCoroutineContext: a context without a dispatcher gets the default one.
            parent = Contexts.plus(parent, BackgroundDispatcher.INSTANCE);
        }
        Job job = new Job(parent, false);
        job.startBody(block, (defaults & 2) == 0 && start == 4);
        return job;
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return launch(scope, context, block, defaults, 0);
    }

    public static Job launchIn(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return launch(scope, context, block, defaults, 0);
    }

    /** kotlinx distinctUntilChanged: passes a value on only when it differs (equals) from the previous one. */
    @SuppressWarnings("unchecked")
    public static DataFlow distinct(kotlinx.coroutines.flow.Flow<?> flow) {
        return DataFlow.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((kotlinx.coroutines.flow.Flow<Object>) flow));
    }

    /** The view model's scope (viewModelScope): a supervisor job on the main thread, cancelled when it is cleared. */
    public static Scope scopeOf(ViewModelBase viewModel) {
        String key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        Object scope = viewModel.getTag(key);
        if (scope == null) {
            Job supervisor = new Job(null);
            supervisor.supervisor = true;
            scope = viewModel.setTagIfAbsent(key, Flows.createScope(Contexts.plus(supervisor, MainDispatcherHolder.dispatcher.immediate)));
        }
        return (Scope) scope;
    }

    /** Channel(capacity) as the snapshot apply loop makes it (defaults: the call's default mask). */
    public static SignalChannel channel(int capacity, int defaults, Object onUndeliveredElement) {
        return new SignalChannel(capacity);
    }
}
