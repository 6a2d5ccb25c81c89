// Stand-in for ShadowBox's drawBehind block (renamed): a soft rounded shadow in the provided colour.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowLambda implements Function1<Object, Object> {
    public final ValueHolder holder;
    public final byte kind;

    public ShadowLambda(ValueHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** The glow colour: the holder's colour value, else the theme accent. */
    static long colorOf(ValueHolder holder) {
        Object v = holder != null ? holder.getValue() : null;
        if (v instanceof ColorValue) {
            return ((ColorValue) v).value;
        }
        if (v instanceof Long) {
            return (Long) v;
        }
        return Palette.LIGHT.accent;
    }

    /** Draws a rounded shadow (a quarter-alpha fill) over the whole size, corners of a tenth of the short side. */
    @Override
    public Object invoke(Object scope) {
        DrawScope s = (DrawScope) scope;
        int argb = ColorValue.toArgb(colorOf(holder));
        long shadow = Palette.color((argb & 0x00FFFFFF) | (0x40 << 24));
        s.drawRoundRect(shadow, 0L, s.getSize(), s.minDimension() / 10f, null);
        return kotlin.Unit.INSTANCE;
    }
}
