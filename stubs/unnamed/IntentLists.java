// Stand-in for Kotlin collection helpers and Compose's effect/arrangement defaults as several files name them (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class IntentLists {
    /** LaunchedEffect(key) { block }. */
    public static void launchEffect(Function2 block, Composer composer, Object key) {
        Composer.launchedEffect(block, composer, key);
    }

    public static void runEffect(Function2 block, Composer composer, Object key) {
        Composer.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object key, Object block, Composer composer) {
        Composer.launchedEffect(block, composer, key);
    }

    /** rememberCoroutineScope's scope (the caller remembers it); it ends with the composition. */
    public static Scope rememberScope(Composer composer) {
        return new Composer.ScopeHolder(composer.effectScope()).scope;
    }
}
