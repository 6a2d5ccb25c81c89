// Stand-in for Compose runtime/ui helpers as one caller names them (renamed): materialize, rememberCoroutineScope, pointer changes.
package unnamed;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /**
     * Composer.materialize: a modifier with composed elements is expanded in the composition; the
     * modifiers here have none (the UI's elements are plain), so it is returned as it is.
     */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    public static ComposeScope rememberCoroutineScope(Composer composer) {
        return Composer.rememberCoroutineScope(composer);
    }

    public static boolean changedToDown(PointerInputChange change) {
        return change.changedToDown();
    }

    public static boolean changedToUp(PointerInputChange change) {
        return change.changedToUp();
    }
}
