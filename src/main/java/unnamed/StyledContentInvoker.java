/*
 * Item callback that captures list state, item height, a label function and a text style. On each
 * call it stores a composable item entry into the scope's slot table.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyledContentInvoker implements Function1<Object, Object> {
    public final int itemCount;
    public final LazyListState listState;
    public final float itemHeightPx;
    public final Function1 itemLabel;
    public final TextStyle textStyle;

    public StyledContentInvoker(int itemCount, LazyListState listState, float itemHeightPx, Function1 itemLabel, TextStyle textStyle) {
        this.itemCount = itemCount;
        this.listState = listState;
        this.itemHeightPx = itemHeightPx;
        this.itemLabel = itemLabel;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object p0) {
        // Each call registers an ITEM slot under itemCount and returns Unit; the content itself is
        // not run here.
        ItemScope scope = (ItemScope)p0;
        // A null scope throws NullPointerException before anything is built.
        scope.getClass();
        // Each call builds a new ItemContent and ComposableInvoker from the same captured values,
        // so nothing is shared between calls.
        ItemContent content = new ItemContent(this.listState, this.itemHeightPx, this.itemLabel, this.textStyle);
        ComposableInvoker lambda = new ComposableInvoker(478184902, true, content);
        SlotType flag = SlotType.ITEM;
        SlotTable slots = scope.slots;
        SlotEntry value = new SlotEntry(flag, lambda);
        slots.set(this.itemCount, value);
        return Unit.INSTANCE;
    }
}
