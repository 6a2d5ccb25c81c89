// Stand-in for androidx.lifecycle.LifecycleOwner as other callers name it (renamed; see LifecycleHolder).
package unnamed;

public interface LifecycleHost extends LifecycleHolder {
}
