// Stand-in for Compose foundation's LazyListState: a list's scroll position.
package unnamed;

/**
 * The scroll position of a list, in pixels (ScrollStateHolder), and as the first visible item and how
 * far it is scrolled off; the list's layout tells it where each item starts.
 */
public class LazyListState extends ScrollStateHolder {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** Item starts (px) from the last layout; the requested index is applied once they are known. */
    public int[] itemStarts = new int[0];
    boolean pendingIndex = true;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex;
    }

    public int getFirstVisibleItemScrollOffset() {
        return firstVisibleItemScrollOffset;
    }

    /** Scrolls so item index starts offset pixels above the top. */
    public void scrollToItem(int index, int offset) {
        // Takes effect at once instead of suspending as Compose's scrollToItem does; negative
        // values become 0, and the pixel position is set when item starts are known.
        firstVisibleItemIndex = Math.max(0, index);
        firstVisibleItemScrollOffset = Math.max(0, offset);
        pendingIndex = true;
        if (itemStarts.length > 0) {
            applyIndex();
        }
        if (node != null) {
            node.invalidateMeasure();
        }
    }

    public void onItemsArranged(int[] starts) {
        itemStarts = starts;
        if (pendingIndex) {
            applyIndex();
        } else {
            updateIndex();
        }
    }

    void applyIndex() {
        pendingIndex = false;
        if (itemStarts.length == 0) {
            return;
        }
        int i = Math.min(firstVisibleItemIndex, itemStarts.length - 1);
        value = Math.max(0, itemStarts[i] + firstVisibleItemScrollOffset);
    }

    /** The first item whose start is at or above the scroll value. */
    void updateIndex() {
        int index = 0;
        for (int i = 0; i < itemStarts.length; i++) {
            if (itemStarts[i] <= value) {
                index = i;
            }
        }
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = itemStarts.length == 0 ? 0 : value - itemStarts[index];
    }

    @Override
    public float dispatchRawDelta(float delta) {
        float used = super.dispatchRawDelta(delta);
        updateIndex();
        return used;
    }
}
