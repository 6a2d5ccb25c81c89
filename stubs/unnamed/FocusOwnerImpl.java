// Stand-in for Compose ui's FocusOwnerImpl (renamed).
package unnamed;

public interface FocusOwnerImpl {
    FocusTarget activeFocusTarget();
}
