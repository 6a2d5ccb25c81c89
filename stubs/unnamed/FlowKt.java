// Stand-in for kotlin.ResultKt's helpers (renamed) and other small helpers of the renamed copy.
package unnamed;

public final class FlowKt {
    private FlowKt() {
    }

    /** Throws the failure a resumed result carries (kotlin Result form); values pass. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** IntSize (packed ints) to Size (packed floats), for BlockGraphicsLayerModifier. */
    public static long toSize(long intSize) {
        return Nodes.toPackedSize(intSize);
    }
}
