// Stand-in for the Compose runtime's MutableState as some files name it (renamed; SnapshotState implements it).
package unnamed;

public interface MutableValue extends MutableState {
}
