/*
 * Holds the single shared delegate for the prompt preferences store, created once at class load
 * with an I/O scope.
 */
package unnamed;

/**
 * The prompt-sound preferences delegate as CoroutineTask reads it (DataStore's preferencesDataStore
 * delegate, beside its callers): the "prompt" store of DataStores.kt.
 */
public final class PreferenceStores {
    public static final StoreDelegate delegate = new StoreDelegate("prompt", new StoreLambda((byte) 20), Flows.createScope(IoDispatcher.INSTANCE));
    /** The delegated properties, by index (names only: the delegate ignores them). */
    public static final Object[] properties = {"promptDataStore"};

    private PreferenceStores() {
    }
}
