// Stand-in for a composition local holding a state (renamed).
package unnamed;

public final class HolderLocals {
    /** A ValueHolder (state) given by an ancestor. */
    public static final CompositionKey HOLDER = new CompositionKey("LocalHolder", null);

    private HolderLocals() {
    }
}
