package unnamed;

public final class MergedFlow implements u30 {

    public final u30 flowA;

    public final u30 flowB;

    public final a80 transform;

    public MergedFlow(u30 flowA, u30 flowB, a80 transform) {
        this.flowA = flowA;
        this.flowB = flowB;
        this.transform = transform;
    }

    /**
     * Combines flowA and flowB through transform. A suspended result is returned as is; otherwise
     * ex1.a is returned.
     */
    @Override
    public final Object a(v30 collector, uo continuation) {
        u30[] flows = new u30[] { flowA, flowB };

        n40 combineInternal = new n40(
            transform,
            null,
            (byte) 3
        );

        Object result = bw1.t(continuation, collector, combineInternal, flows);

        if (result == pq.COROUTINE_SUSPENDED) {
            return result;
        }

        return ex1.a;
    }
}
