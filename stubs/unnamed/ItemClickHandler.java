// Stand-in for a wheel picker row's click handler (renamed): a tap turns the wheel to that row.
package unnamed;

// state is the wheel's list state, itemHeightPx its row height, index the tapped row. The list is
// padded by one row, so the row at the top of the list is the centred one.
public final class ItemClickHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final LazyListState state;
    public final float itemHeightPx;
    public final int index;

    public ItemClickHandler(LazyListState state, float itemHeightPx, int index) {
        this.state = state;
        this.itemHeightPx = itemHeightPx;
        this.index = index;
    }

    @Override
    public Object invoke(Object unit) {
        state.scrollToItem(index, 0);
        return kotlin.Unit.INSTANCE;
    }
}
