/*
 * Keeps the launcher in a mutable Holder field rather than in the host, so it can be set or
 * replaced after the host is made.
 */
package unnamed;

/**
 * activity-compose's ManagedActivityResultLauncher, beside its caller: the launcher a composable
 * keeps; holder.activity is the registered launcher once registered.
 */
public final class ActivityHost {
    public final Holder holder;

    public static final class Holder {
        public ActivityComponent activity;
    }

    public ActivityHost(Holder holder) {
        this.holder = holder;
    }
}
