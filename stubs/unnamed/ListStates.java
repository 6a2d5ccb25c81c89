// Stand-in for Compose foundation's rememberLazyListState (renamed).
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    /** The list state kept at this position, starting at initialIndex (flags/defaults: the call's masks). */
    public static ListState rememberListState(int initialIndex, int flags, int defaults, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            // Kept with a plain remembered value here, so unlike rememberLazyListState, which uses
            // rememberSaveable, the position is not saved across recreation.
            held = new ListState(initialIndex, 0);
            composer.updateRememberedValue(held);
        }
        return (ListState) held;
    }
}
