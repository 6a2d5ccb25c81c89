/*
 * Exposes two flows as one by combining their values through transform. collect wraps transform in
 * a CombineStep of kind 3 and hands both flows, the collector and the continuation to
 * Combiner.combine.
 */
package unnamed;

public final class MergedFlow implements DataFlow {

    public final kotlinx.coroutines.flow.Flow flowA;

    public final kotlinx.coroutines.flow.Flow flowB;

    public final kotlin.jvm.functions.Function3 transform;

    public MergedFlow(kotlinx.coroutines.flow.Flow flowA, kotlinx.coroutines.flow.Flow flowB, kotlin.jvm.functions.Function3 transform) {
        this.flowA = flowA;
        this.flowB = flowB;
        this.transform = transform;
    }

    /**
     * Combines flowA and flowB through transform. A suspended result is returned as is; otherwise
     * Unit is returned.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // flowA comes first in the array, so combine sees the two sources in that order.
        kotlinx.coroutines.flow.Flow[] flows = new kotlinx.coroutines.flow.Flow[] { flowA, flowB };

        CombineStep combineInternal = new CombineStep(
            null,
            transform,
            (byte) 3
        );

        Object result = Combiner.combine(continuation, collector, combineInternal, flows);

        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // result becomes Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }

        return kotlin.Unit.INSTANCE;
    }
}
