// Stand-in for Compose foundation's SnapLayoutInfoProvider of a lazy list (renamed).
package unnamed;

/** Where a fling on the list comes to rest: on a row boundary, by the snap position. */
public final class SnapPositionProvider {
    public final ListState listState;
    public final Object snapPosition;

    public SnapPositionProvider(ListState listState, Object snapPosition) {
        this.listState = listState;
        this.snapPosition = snapPosition;
    }

    /** The offset (px) to scroll by so the row nearest to rest lines up, given the row size. */
    public float calculateSnapOffset(float velocity, int itemSize) {
        int offset = listState.firstVisibleItemScrollOffset;
        if (itemSize <= 0) {
            return 0f;
        }
        boolean forward = velocity > 0 || (velocity == 0 && offset > itemSize / 2);
        return forward ? itemSize - offset : -offset;
    }
}
