package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyledContentInvoker implements Function1<Object, Object> {
    public final int layoutId;
    public final LazyListState padding;
    public final float elevation;
    public final Function1 content;
    public final TextStyle shape;

    public StyledContentInvoker(int layoutId, LazyListState padding, float elevation, Function1 content, TextStyle shape) {
        this.layoutId = layoutId;
        this.padding = padding;
        this.elevation = elevation;
        this.content = content;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p0) {
        // Each call registers an ITEM slot under layoutId and returns Unit; the content itself is
        // not run here.
        ItemScope scope = (ItemScope)p0;
        scope.getClass();
        ItemContent content = new ItemContent(this.padding, this.elevation, this.content, this.shape);
        // The fixed key and the flag passed with it are kept the same on every call.
        ComposableInvoker lambda = new ComposableInvoker(478184902, true, content);
        SlotType flag = SlotType.ITEM;
        SlotTable slots = scope.slots;
        SlotEntry value = new SlotEntry(flag, lambda);
        slots.set(this.layoutId, value);
        return Unit.INSTANCE;
    }
}
