// Stand-in for the Compose runtime's Composer.Companion.Empty holder (renamed).
package unnamed;

public final class RememberSlots {
    /** The composer's empty-slot marker. */
    public static final SlotValue EMPTY = Composer.EMPTY;

    private RememberSlots() {
    }
}
