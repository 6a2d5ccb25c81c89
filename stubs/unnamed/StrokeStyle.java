// Stand-in for Compose ui-graphics' drawscope Stroke (renamed).
package unnamed;

import android.graphics.Paint;

/** Stroke drawing: width in px, miter limit, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel). */
public class StrokeStyle {
    /**
     * Compose's Stroke also holds a pathEffect, which this stub lacks.
     */
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** The default-argument form: mask bit 2 defaults miter to 4, bit 4 cap to butt, bit 8 join to miter. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    public final void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }
}
