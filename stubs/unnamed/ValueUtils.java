// Stand-in for the Compose runtime's MutableState as returned by mutableStateOf (renamed; SnapshotState implements it).
package unnamed;

public interface ValueUtils extends MutableState {
}
