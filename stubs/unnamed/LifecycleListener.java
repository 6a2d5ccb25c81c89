// Stand-in for androidx.lifecycle.LifecycleEventObserver (renamed; made by B, C's list).
package unnamed;

public interface LifecycleListener {
    void onStateChanged(Object owner, LifecycleEvent event);
}
