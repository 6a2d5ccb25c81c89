// Stand-in for Compose runtime's EffectsKt (renamed): LaunchedEffect(key) { block } and the coroutine scope rememberCoroutineScope makes.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: restarted when key changes. */
    public static void launchedEffect(Object key, Object block, Composer composer) {
        Composer.launchedEffect(block, composer, key);
    }

    /** rememberCoroutineScope's scope (the caller remembers it); it ends with the composition. */
    public static Scope createCompositionCoroutineScope(Composer composer) {
        return new Composer.ScopeHolder(composer.effectScope()).scope;
    }
}
