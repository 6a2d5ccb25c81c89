// Stand-in for ShadowBox's drawBehind blocks around the animated offset (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The glow at the animated offset (a packed Offset in holder): kind 0 draws it at the offset, kind 1
 * (the overlay) at the mirrored offset, both as a circle of a third of the short side.
 */
public final class OffsetLambda implements Function1<Object, Object> {
    public final ValueHolder colorHolder;
    public final LongHolder offset;
    public final byte kind;

    public OffsetLambda(ValueHolder colorHolder, LongHolder offset, byte kind) {
        this.colorHolder = colorHolder;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope s = (DrawScope) scope;
        long center = s.getCenter();
        float dx = Offsets.xF(offset.value), dy = Offsets.yF(offset.value);
        if (kind == 1) {
            dx = -dx;
            dy = -dy;
        }
        long at = Offsets.packF(Offsets.xF(center) + dx, Offsets.yF(center) + dy);
        int argb = ColorValue.toArgb(ShadowLambda.colorOf(colorHolder));
        long glow = Palette.color((argb & 0x00FFFFFF) | ((kind == 1 ? 0x30 : 0x60) << 24));
        s.drawCircle(glow, s.minDimension() / 3f, at, null);
        return kotlin.Unit.INSTANCE;
    }
}
