/*
 * Supplies MainActivity's view-model delegates on demand, reading the store or the creation extras
 * from the activity at each call.
 */
package unnamed;

/**
 * MainActivity's view-model delegate producers: an even kind gives the activity's ViewModel store, an
 * odd kind its default creation extras.
 */
public final class ViewModelStoreLambda implements Action {
    public final ComponentActivityBase activity;
    public final byte kind;

    public ViewModelStoreLambda(ComponentActivityBase activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // Only the low bit is tested, so kind 2 behaves like 0 and kind 3 like 1.
        if ((kind & 1) == 0) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
