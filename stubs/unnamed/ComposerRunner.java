// Stand-in for the Compose runtime's Recomposer as its close path reads it (renamed).
package unnamed;

/** The recomposer's state (Recomposer.State values) and close cause, changed together under stateLock. */
public final class ComposerRunner {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final AtomicStateFlow state;

    public ComposerRunner(AtomicStateFlow state) {
        this.state = state;
    }
}
