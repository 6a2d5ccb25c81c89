// Stand-in for the observer told when a tracked placement entry is removed (renamed).
package unnamed;

public interface KeyObserver {
    void onKeyRemoved(NodeKey key);
}
