// Stand-in for kotlin.collections list helpers (plus, first, drop(1), optimizeReadOnlyList), renamed.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListOps {
    /** A new list: the elements, then element. */
    public static ArrayList plus(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** Everything after the first element. */
    public static List tail(List list) {
        return list.size() <= 1 ? Collections.emptyList() : new ArrayList(list.subList(1, list.size()));
    }

    /** Empty and single lists become the shared immutable forms; others are returned as they are. */
    public static List normalize(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
