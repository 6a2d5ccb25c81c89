// Stand-in for Compose foundation's rememberScrollState and Modifier.verticalScroll (renamed).
package unnamed;

public final class ScrollStates {
    private ScrollStates() {
    }

    // rememberScrollState():
    public static final ScrollPosition rememberScrollState(Composer composer) {
        // Plain remember here; Compose uses rememberSaveable, so the offset also survives
        // recreation.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    // Modifier.verticalScroll(state).
    public static final Modifier verticalScroll(ModifierChain chain0, ScrollPosition state) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new ComponentNodes.ScrollElement(state));
    }
}
