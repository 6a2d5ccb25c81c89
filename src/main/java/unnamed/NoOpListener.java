package unnamed;

public final class NoOpListener implements s61 {

    /**
     * Ignores every event and never reads it, so null is accepted too.
     */
    @Override
    public final void a(r61 event) {
        // Intentionally empty (no-op listener)
    }
}
