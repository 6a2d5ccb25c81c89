/*
 * Keeps initializer and value volatile, so the unlocked check in getValue sees a result that was
 * finished on another thread.
 */
package unnamed;

/**
 * Computes its value once, on the first getValue, from the initializer; later calls return the
 * same object. Safe to read from several threads: the first caller computes under the lock.
 */
public final class LazyValue implements ResolverScope {
    public volatile Action initializer;
    public volatile Object value;
    public Mapper mapper;

    public LazyValue(Action initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        // Unlocked fast path: a null initializer means value is already set. Inside the lock the
        // initializer is read again, since another thread may have finished first.
        if (this.initializer == null) {
            return this.value;
        }
        synchronized (this) {
            Action init = this.initializer;
            if (init != null) {
                // If execute throws, initializer stays set, so the next getValue tries again.
                this.value = init.execute();
                // Dropped after the first run, which also marks the value as computed.
                this.initializer = null;
            }
            return this.value;
        }
    }

    public final boolean isInitialized() {
        return this.initializer == null;
    }
}
