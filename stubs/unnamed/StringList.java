// Stand-in for Kotlin's list builder (buildList, renamed) with the list iterator the learning detail lines are walked with; Collections.createListBuilder gives one.
package unnamed;

import java.util.ListIterator;

public final class StringList extends ItemList {
    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StringListIterator(super.listIterator(index));
    }
}
