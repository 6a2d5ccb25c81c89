// Stand-in for kotlinx.coroutines' scope and flow helpers (renamed): CoroutineScope(ctx), Flow.first, distinctUntilChanged.
package unnamed;

public final class Flows {
    private Flows() {
    }

    /** A scope on context, given a job of its own when context has none (kotlinx CoroutineScope(context)). */
    public static Scope createScope(kotlin.coroutines.CoroutineContext context) {
        CoroutineContext scopeContext = Contexts.of(context);
        if (scopeContext.get(kotlinx.coroutines.Job.Key) == null) {
            scopeContext = scopeContext.plus(new Job(null));
        }
        return new ContextScope(scopeContext);
    }

    /** The first value of flow (kotlinx Flow.first); suspends until it comes. */
    @SuppressWarnings("unchecked")
    public static Object first(kotlinx.coroutines.flow.Flow<?> flow, kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation<Object>) continuation);
    }

    /**
     * The first value of flow for owner; on resumption ContinuationState passes nulls and its own
     * fields are used.
     */
    @SuppressWarnings("unchecked")
    public static Object first(Phase owner, DataStream flow, kotlin.coroutines.Continuation<?> continuation) {
        DataStream source = flow;
        if (source == null && continuation instanceof ContinuationState) {
            source = ((ContinuationState) continuation).flow;
        }
        return kotlinx.coroutines.flow.FlowKt.first(source, (kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** kotlinx distinctUntilChanged: passes a value on only when it differs (equals) from the previous one. */
    @SuppressWarnings("unchecked")
    public static DataFlow distinctUntilChanged(kotlinx.coroutines.flow.Flow<?> flow) {
        return DataFlow.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((kotlinx.coroutines.flow.Flow<Object>) flow));
    }

    /** A scope that is only its context (kotlinx ContextScope). */
    public static final class ContextScope implements Scope {
        public final CoroutineContext context;

        public ContextScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ")";
        }
    }

    /** The measuring level a modifier node sits on (Compose's requireCoordinator; kind is the node-kind mask). */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        // kind is ignored and the node's coordinator comes back as it is, even null; Compose's
        // requireCoordinator fails on a node without one and, depending on kind, may return the
        // coordinator it wraps.
        return node.coordinator;
    }

    /** flow.collectAsState(): a state of the flow's latest value while composed (see StateCollection). */
    public static SnapshotState collectState(Object flow, Composer composer) {
        return StateCollection.collect(flow, composer);
    }

    /** Material3 ListItem as the screens call it: Components.card. */
    public static void listItem(String title, Object modifier, String subtitle, boolean divider, Object trailing, Composer composer, int changed, int defaults) {
        Components.card(composer, title, Components.mod(modifier), subtitle, divider, trailing);
    }

    /** A filled button (Components.button kind 0). */
    public static void button(String label, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        Components.button(composer, label, onClick, Components.mod(modifier), 0);
    }

    /** A switch (Components.switchToggle). */
    public static void switchRow(boolean checked, Object onChange, Object modifier, Composer composer, int changed) {
        Components.switchToggle(composer, checked, onChange, Components.mod(modifier));
    }

    /** Font synthesis (fake bold/italic) is not applied: the loaded typeface as it is. */
    public static Object synthesize(int synthesis, Object typeface, FontEntry font, FontWeightStyle weight, int style) {
        return typeface;
    }
}
