// Stand-in for the Compose runtime's Composer.Companion.Empty holder (renamed).
package unnamed;

public final class InputStateHolder {
    /** The composer's empty-slot marker. */
    public static final EmptyMarker EMPTY = Composer.EMPTY;

    private InputStateHolder() {
    }
}
