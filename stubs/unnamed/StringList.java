// Stand-in for Kotlin's list builder (buildList) as used for the learning detail lines (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class StringList extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StringListIterator(super.listIterator(index));
    }
}
