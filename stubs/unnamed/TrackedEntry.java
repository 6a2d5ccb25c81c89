// Stand-in for a tracked placement entry of Compose ui's LookaheadCapablePlaceable (renamed).
package unnamed;

public class TrackedEntry {
    public final NodeKey key;
    public boolean disposed;

    public TrackedEntry(NodeKey key) {
        this.key = key;
    }

    public void dispose() {
        disposed = true;
    }
}
