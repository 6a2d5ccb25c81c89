// Stand-in for Compose ui-graphics' SolidColor brush (renamed).
package unnamed;

import android.graphics.Paint;

public final class SolidFill extends Brush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        long c = value;
        if (alpha != 1.0f) {
            c = ColorValue.withAlpha(ColorValue.alpha(c) * alpha, c);
        }
        paint.setColor(ColorValue.toArgb(c));
    }
}
