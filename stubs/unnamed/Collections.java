// Stand-in for kotlin.collections' list helpers (renamed), plus java.util.Collections' factories for files that name them the same way.
package unnamed;

import java.util.ArrayList;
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
