package unnamed;

public final class NoOpListener implements EventCallback {

    /**
     * Ignores every event and never reads it, so null is accepted too.
     */
    @Override
    public final void onEvent(CallbackEvent event) {
        // Intentionally empty (no-op listener)
    }
}
