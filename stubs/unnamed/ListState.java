// Stand-in for Compose foundation's LazyListState as rememberLazyListState gives it: a LazyListState whose position is observable.
package unnamed;

/**
 * The list position, observable: reading it through index()/offset() records a state read, and
 * scrolling notifies the readers.
 */
public class ListState extends LazyListState {
    final SnapshotState position;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        position = new SnapshotState(pack(firstVisibleItemIndex, firstVisibleItemScrollOffset));
    }

    static long pack(int index, int offset) {
        return ((long) index << 32) | (offset & 0xFFFFFFFFL);
    }

    public int index() {
        position.getValue();
        return firstVisibleItemIndex;
    }

    public int offset() {
        position.getValue();
        return firstVisibleItemScrollOffset;
    }

    @Override
    public void scrollToItem(int index, int offset) {
        super.scrollToItem(index, offset);
        position.setValue(pack(firstVisibleItemIndex, firstVisibleItemScrollOffset));
    }
}
