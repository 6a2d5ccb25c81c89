/*
 * A read-only window of length elements over a PersistentList, where view index i maps to backing
 * index offset + i.
 */
package unnamed;

import java.util.List;

public final class SubList extends AbstractListBase {

    public final PersistentList backingList;

    public final int offset;

    public final int length;

    public SubList(PersistentList list, int fromIndex, int toIndex) {
        super(0);
        this.backingList = list;
        this.offset = fromIndex;
        IndexChecks.checkRangeBounds(fromIndex, toIndex, list.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.backingList.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeBounds(fromIndex, toIndex, this.length);
        // Nested views are built straight on the backing list by adding this offset, so subList(1,
        // 3) of a view at offset 2 covers backing indices 3 to 5, exclusive, with no chain of
        // views.
        return new SubList(this.backingList, fromIndex + this.offset, toIndex + this.offset);
    }

}
