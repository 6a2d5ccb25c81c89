// Stand-in for a cancellable animation controller (renamed).
package unnamed;

public final class Controller {
    // True once the animation ran to its end.
    public final SnapshotState finished = new SnapshotState(Boolean.FALSE);
    public CancelHandle job;
}
