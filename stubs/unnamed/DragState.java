// Stand-in for Compose foundation's draggable state as the drag coroutine reads it (renamed).
package unnamed;

/** dragging is true while a drag runs; drags take lock (a MutatorLock) and run on receiver (the drag scope). */
public class DragState {
    public final SnapshotState dragging = new SnapshotState(Boolean.FALSE);
    public final Object lock;
    public final Object receiver;

    public DragState(Object lock, Object receiver) {
        this.lock = lock;
        this.receiver = receiver;
    }
}
