/*
 * Adapts an android.graphics.Paint to integer codes for stroke cap, join, style and blend mode,
 * and to long colors. On API 29 and newer it uses PaintApi29 for colors and blend modes. Below
 * that it falls back to int ARGB colors and a PorterDuffXfermode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;
    /**
     * Last blend code applied; setBlendMode compares against it instead of reading the paint.
     */
    public int blendMode;
    public ColorFilterWrapper colorFilter;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Starts at 3, so calling setBlendMode(3) first does nothing until some other mode has
        // been set.
        this.blendMode = 3;
    }

    public final long getColor() {
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColor(paint);
        }
        return GraphicsUtil.colorFromInt(paint.getColor());
    }

    public final int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        // A null cap becomes -1 and falls through to 0, as does the first map entry; entry 2 gives
        // 1 and entry 3 gives 2.
        int i = cap == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[cap.ordinal()];
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i == 3) {
                return 2;
            }
        }
        return 0;
    }

    public final int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        // A null join gives 0, as does entry 1; entry 2 gives 2 and entry 3 gives 1.
        int i = join == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 1;
            }
        }
        return 0;
    }

    public final void setAlpha(float f) {
        // Rounds to the nearest step with rint: 0.5 becomes 127.5, which rounds to 128.
        paint.setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public final void setBlendMode(int i) {
        if (this.blendMode != i) {
            this.blendMode = i;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendMode(paint, i);

                return;
            }
            // Below API 29 the code is turned into a PorterDuff mode and set as a transfer mode.
            paint.setXfermode(new PorterDuffXfermode(PaintApi29.toPorterDuffMode(i)));
        }
    }

    public final void setColor(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColor(paint, j);

            return;
        }
        // Below API 29 the long color is reduced to int ARGB.
        paint.setColor(GraphicsUtil.toArgb(j));
    }

    public final void setColorFilter(ColorFilterWrapper filter) {
        this.colorFilter = filter;

        // A null wrapper clears the paint's filter.
        paint.setColorFilter(filter != null ? filter.nativeFilter : null);
    }

    public final void setStrokeCap(int i) {
        // 2 maps to SQUARE, 1 to ROUND, and any other code to BUTT.
        paint.setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final void setStrokeJoin(int i) {
        // 2 maps to BEVEL, 1 to ROUND, and any other code to MITER.
        paint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final void setStyle(int i) {
        // 1 maps to STROKE; every other code maps to FILL.
        paint.setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
