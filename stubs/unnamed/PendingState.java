// Stand-in for a renamed pending-work state that a disposal marks dirty (minimal, created by helper C; B owns it).
package unnamed;

public class PendingState {
    public boolean dirty;
}
