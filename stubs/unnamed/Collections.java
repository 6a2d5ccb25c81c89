// Stand-in for kotlin.collections' list helpers (renamed): listOf, asList, optimizeReadOnlyList, the list builder, throwIndexOverflow; plus java.util.Collections' factories for files that name them the same way.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Collections {
    private Collections() {
    }

    /** list + element, as a new ArrayList. */
    public static ArrayList plus(Collection list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /** list + element (kotlin's List.plus), for a value held as a List. */
    public static List append(List list, Object element) {
        return plus(list, element);
    }

    public static List toList(Iterable elements) {
        // Always a new ArrayList; Kotlin's toList gives its empty list, or a single-element list,
        // for zero or one element.
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** listOf(vararg): a read-only copy of items. */
    public static List listOf(Object[] items) {
        // This is a read-only copy; Kotlin's listOf wraps the array itself with asList and gives
        // its EmptyList for an empty array.
        return java.util.Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List listOf(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** An empty list stays EmptyList, one element a singleton list, else the list itself. */
    public static List optimizeReadOnlyList(List list) {
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return java.util.Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** asList: a fixed-size list view of the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** buildList's builder. */
    public static StringList createListBuilder() {
        return new StringList();
    }

    /** buildList's result: the builder itself, which the caller does not change further. */
    public static <L extends ItemList> L build(L list) {
        // Returns the builder unchanged, so it can still be changed afterwards; Kotlin's build
        // makes the builder read-only.
        return list;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> emptyList() {
        return java.util.Collections.emptyList();
    }

    public static <K, V> Map<K, V> emptyMap() {
        return java.util.Collections.emptyMap();
    }

    public static <T> Set<T> emptySet() {
        return java.util.Collections.emptySet();
    }

    public static <T> List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return java.util.Collections.unmodifiableList(list);
    }

    public static <E> Set<E> newSetFromMap(Map<E, Boolean> map) {
        return java.util.Collections.newSetFromMap(map);
    }
}
