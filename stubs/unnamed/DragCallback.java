// Stand-in for a drag callback of text selection handles (renamed): the drag amount moves an offset.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragCallback implements Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final ScreenDensity density;
    public final MutableValue offset;
    public final int kind;

    public DragCallback(Object target, int kind) {
        this.target = target;
        this.density = null;
        this.offset = null;
        this.kind = kind;
    }

    public DragCallback(ScreenDensity density, MutableValue offset, byte kind) {
        this.target = null;
        this.density = density;
        this.offset = offset;
        this.kind = kind;
    }

    // A packed Offset (Long or OffsetBox) of drag:
    @Override
    public Object invoke(Object drag) {
        if (offset != null) {
            long delta = drag instanceof OffsetBox ? ((OffsetBox) drag).packed : ((Number) drag).longValue();
            long current = ((OffsetBox) offset.getValue()).packed;
            offset.setValue(new OffsetBox(Offsets.plus(current, delta)));
        }
        return kotlin.Unit.INSTANCE;
    }

    // onDrag(change, dragAmount).
    @Override
    public Object invoke(Object change, Object drag) {
        return invoke(drag);
    }
}
