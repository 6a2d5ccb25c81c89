// Stand-in for Compose ui-graphics' Brush (renamed).
package unnamed;

import android.graphics.Paint;

/** Fills a Paint for a drawing of the given size (packed float px). */
public abstract class Brush {
    public abstract void applyTo(long size, Paint paint, float alpha);

    static int[] argbs(long[] colors) {
        int[] out = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            out[i] = ColorValue.toArgb(colors[i]);
        }
        return out;
    }
}
