// Stand-in for Compose ui's composition-local holder as node code reads it (renamed).
package unnamed;

public final class LocalKeys {
    /** LocalContext. */
    public static final CompositionKey CONTEXT = AndroidLocals.context;

    private LocalKeys() {
    }
}
