// Stand-in for a queued request slot of the renamed request queue (RequestQueue mode 1).
package unnamed;

public final class PendingRequest {
    public final CancellableContinuation continuation;

    public PendingRequest(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
