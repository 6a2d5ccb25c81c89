// Stand-in for a state a snapshot flow watches (renamed; SnapshotState implements it).
package unnamed;

public interface StateSource extends ValueHolder {
}
