// Stand-in for Kotlin collection helpers and Compose's effect/arrangement defaults as several files name them (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class IntentLists {
    public static List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List of(Object[] items) {
        return listOf(items);
    }

    /** An empty list stays EmptyList, one element a singleton list, else the list itself. */
    public static List optimizeReadOnly(List list) {
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static ItemList newList() {
        return new ItemList();
    }

    /** A copy the caller does not change further. */
    public static ItemList toImmutable(ItemList list) {
        ItemList copy = new ItemList();
        copy.addAll(list);
        return copy;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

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
