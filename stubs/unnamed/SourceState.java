// Stand-in for a state a snapshot flow watches, as another caller names it (renamed; SnapshotState implements it).
package unnamed;

public interface SourceState extends ValueHolder {
}
