// Stand-in for a wheel picker's derivedStateOf block (renamed): the index of the row at the centre.
package unnamed;

/**
 * The list is padded by one row, so the first visible item sits in the centre row; once it is
 * scrolled more than half a row away the next one is centred.
 */
public final class CenterIndexProvider implements kotlin.jvm.functions.Function0 {
    public final ListState listState;
    public final float itemHeightPx;

    public CenterIndexProvider(ListState listState, float itemHeightPx) {
        this.listState = listState;
        this.itemHeightPx = itemHeightPx;
    }

    @Override
    public Object invoke() {
        int index = listState.index();
        return listState.offset() > itemHeightPx / 2f ? index + 1 : index;
    }
}
