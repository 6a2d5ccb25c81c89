// Stand-in for the gesture target a pointer-input task works on (renamed): a mutable state the drag updates.
package unnamed;

public interface TargetState extends MutableState {
}
