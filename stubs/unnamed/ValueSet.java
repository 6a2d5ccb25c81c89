// Stand-in for the collection library's MutableScatterSet, as used for several values under one key (renamed).
package unnamed;

import java.util.LinkedHashSet;

public final class ValueSet {
    /**
     * Insertion-ordered, unlike MutableScatterSet, whose order is undefined.
     */
    public final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public final boolean add(Object value) {
        return elements.add(value);
    }

    public final boolean remove(Object value) {
        return elements.remove(value);
    }

    public final boolean isEmpty() {
        return elements.isEmpty();
    }
}
