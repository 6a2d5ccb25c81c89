// Stand-in for the Compose runtime's SnapshotMutableState (renamed; the state classes extend it).
package unnamed;

/**
 * A state value: reading it records the read (composition, layout, draw), writing a value the policy
 * finds different notifies the readers.
 */
public class SnapshotState implements MutableState, ValueUtils, MutableValue, ValueCell, StateSource, SourceState {
    /** The global snapshot's lock: the set of written states is guarded by it. */
    public static final Object lock = Snapshots.written;
    /** The global snapshot: its modified set is the states written and not yet applied. */
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot();

    public static final class GlobalSnapshot {
        public final Modified modified = new Modified();
    }

    public static final class Modified {
        /** Read under lock. */
        public boolean hasEntries() {
            return !Snapshots.written.isEmpty();
        }
    }

    /** Applies the global snapshot: the written states go to their readers (Snapshot.sendApplyNotifications). */
    public static void notifyApplied() {
        Snapshots.sendApplyNotifications();
    }

    private Object stored;
    /** StatePolicy; null compares with equals. */
    public final StatePolicy policy;

    public SnapshotState(Object value) {
        this(value, null);
    }

    public SnapshotState(Object value, StatePolicy policy) {
        this.stored = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Snapshots.recordRead(this);
        return stored;
    }

    @Override
    public void setValue(Object next) {
        Object prev = stored;
        boolean same = policy != null ? policy.equivalent(prev, next) : java.util.Objects.equals(prev, next);
        // Stores next even when the policy finds it equivalent, and then records no write;
        // Compose's SnapshotMutableState keeps the old value in that case.
        stored = next;
        if (!same) {
            Snapshots.recordWrite(this);
        }
    }

    public Object component1() {
        return getValue();
    }

    @Override
    public String toString() {
        return "State(" + stored + ")";
    }
}
