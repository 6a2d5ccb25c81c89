/*
 * Pairs a registry key with its contract so the request registered under that key can be started
 * and later dropped. register records the callback on the registry and returns the launcher.
 * launch finds the request code for the key, marks the key pending and dispatches. unregister
 * removes the key.
 */
package unnamed;

/**
 * androidx.activity.result.ActivityResultLauncher as the registry returns it, kept beside its
 * callers because its contract is the app's ArrangementPolicy.
 */
public final class ActivityComponent {
    public final ResultRegistry registry;
    public final String key;
    public final ArrangementPolicy contract;

    public ActivityComponent(ResultRegistry registry, String key, ArrangementPolicy contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        // No code means the key was never registered or was unregistered, so launch throws instead
        // of dispatching.
        Integer code = (Integer) registry.codes.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input);
        }
        registry.pendingKeys.add(key);
        registry.dispatch(code, contract, input);
    }

    /** Registers callback (given the parsed result) for key on registry: the launcher of that key. */
    public static ActivityComponent register(ResultRegistry registry, String key, ArrangementPolicy contract, Object callback) {
        registry.register(key, contract, callback);
        return new ActivityComponent(registry, key, contract);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
