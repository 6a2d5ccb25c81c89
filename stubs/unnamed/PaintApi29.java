// Stand-in for Compose ui-graphics' API 29 paint helpers (colour longs and BlendMode) (renamed).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintApi29 {
    public static final PaintApi29 INSTANCE = new PaintApi29();

    public long getColor(Paint paint) {
        return paint.getColorLong();
    }

    public void setColor(Paint paint, long color) {
        if (color == ColorValue.UNSPECIFIED) {
            paint.setColor(0);
        } else {
            paint.setColor(color);
        }
    }

    /** Compose blend mode codes (as BlendMode's ordinal order: 0 clear, 1 src, 2 dst, 3 srcOver, ...). */
    public void setBlendMode(Paint paint, int mode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }
}
