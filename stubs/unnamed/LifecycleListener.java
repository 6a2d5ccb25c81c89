// Stand-in for androidx.lifecycle.LifecycleEventObserver (renamed).
package unnamed;

public interface LifecycleListener {
    void onStateChanged(Object owner, LifecycleEvent event);
}
