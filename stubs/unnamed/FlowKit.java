// Stand-in for kotlinx.coroutines' launch builder (renamed): the same as FlowStates.launch.
package unnamed;

public final class FlowKit {
    private FlowKit() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return FlowStates.launch(scope, context, block, defaults);
    }

    /** flow as a renamed DataFlow (the same values). */
    public static DataFlow wrapFlow(kotlinx.coroutines.flow.Flow<?> flow) {
        return DataFlow.of(flow);
    }
}
