// Stand-in for an interaction's collected states (renamed): pressed and focused.
package unnamed;

public final class StateGroup {
    public final SnapshotState pressed = new SnapshotState(Boolean.FALSE);
    public final SnapshotState focused = new SnapshotState(Boolean.FALSE);
}
