// Stand-in for androidx.compose.ui.unit's DpSize packing (renamed) and a first-result wait of the renamed copy.
package unnamed;

public final class Dimens {
    private Dimens() {
    }

    /** DpSize(width.dp, height.dp): the float bits of width in the high 32 bits, of height in the low. */
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * The first value of flow (kotlinx Flow.first) for owner; on resumption ContinuationState passes
     * nulls and its own fields are used.
     */
    @SuppressWarnings("unchecked")
    public static Object awaitResult(Phase owner, DataStream flow, kotlin.coroutines.Continuation<?> continuation) {
        DataStream source = flow;
        if (source == null && continuation instanceof ContinuationState) {
            source = ((ContinuationState) continuation).flow;
        }
        return kotlinx.coroutines.flow.FlowKt.first(source, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
