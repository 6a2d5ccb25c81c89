/*
 * Provides the shared read side of a list that is changed by making copies. Membership checks go
 * through indexOf, iteration through listIterator starting at 0, and bulk addition through a
 * builder from newBuilder. Subclasses supply the single-change operations, each of which returns a
 * new list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends PersistentCollection {
    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty collection counts as contained; otherwise each item is checked with contains,
        // and the loop stops at the first one missing.
        if (elements instanceof Collection && elements.isEmpty()) return true;
        for (Object item : elements) {
            if (!contains(item)) return false;
        }
        return true;
    }

    public PersistentList withAll(Collection elements) {
        // The elements go into a fresh builder, and build produces the new list.
        PersistentListBuilder builder = newBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list and the two bounds in a SubList.
        return new SubList(this, fromIndex, toIndex);
    }

    public abstract PersistentList withReplacedAt(int index, Object element);

    public abstract PersistentList withAppended(Object element);

    public abstract PersistentListBuilder newBuilder();

    public abstract PersistentList withOrder(ListOrder order);

    public abstract PersistentList withRemovedAt(int index);

    public abstract PersistentList withInsertedAt(int index, Object element);

    public PersistentList() {
        // Passes 0 to the parent constructor.
        super(0);
    }
}
