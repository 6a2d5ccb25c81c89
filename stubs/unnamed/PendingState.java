// Stand-in for a renamed pending-work state that a disposal marks dirty (minimal).
package unnamed;

public class PendingState {
    public boolean dirty;
}
