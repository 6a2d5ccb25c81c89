// Stand-in for a queued bring-into-view request (renamed): its bounds and the caller's continuation.
package unnamed;

public final class ViewRequest {
    public final BoundsQuery bounds;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ViewRequest(BoundsQuery bounds, kotlinx.coroutines.CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
