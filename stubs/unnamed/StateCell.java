// Stand-in for the Compose runtime's SnapshotMutableStateImpl (mutableStateOf(value, policy); renamed).
package unnamed;

public class StateCell extends SnapshotState {
    public StateCell(Object value, StatePolicy policy) {
        super(value, policy);
    }
}
