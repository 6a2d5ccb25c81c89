// Stand-in for a wheel picker row's click handler (renamed): a tap turns the wheel to that row.
package unnamed;

// state is the wheel's list state, rows the number of rows shown above the centre one, index the...
public final class ItemClickHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Modifier2 state;
    public final float rows;
    public final int index;

    public ItemClickHandler(Modifier2 state, float rows, int index) {
        this.state = state;
        this.rows = rows;
        this.index = index;
    }

    @Override
    public Object invoke(Object unit) {
        state.scrollToItem(Math.max(0, index - Math.round(rows)), 0);
        return kotlin.Unit.INSTANCE;
    }
}
