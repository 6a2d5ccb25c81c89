package unnamed;

import kotlin.Unit;

public final class StyledContentInvoker implements SuspendFunction1 {
    public final int itemCount;
    public final Modifier2 listState;
    public final float itemHeightPx;
    public final SuspendFunction1 itemLabel;
    public final TextStyle textStyle;

    public StyledContentInvoker(int itemCount, Modifier2 listState, float itemHeightPx, SuspendFunction1 itemLabel, TextStyle textStyle) {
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
        scope.getClass();
        ItemContent content = new ItemContent(this.listState, this.itemHeightPx, this.itemLabel, this.textStyle);
        // The fixed key and the flag passed with it are kept the same on every call.
        ComposableInvoker lambda = new ComposableInvoker(478184902, true, content);
        SlotType flag = SlotType.ITEM;
        SlotTable slots = scope.slots;
        SlotEntry value = new SlotEntry(flag, lambda);
        slots.set(this.itemCount, value);
        return Unit.INSTANCE;
    }
}
