// Stand-in for Compose ui-graphics' VectorPainter (renamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** Draws a VectorIcon scaled from its viewport into the box; strokes use round caps and joins. */
public final class VectorPainter extends Painter {
    public final VectorIcon icon;

    public VectorPainter(VectorIcon icon) {
        this.icon = icon;
    }

    @Override
    public void draw(DrawScope scope, long size, long tint) {
        draw(scope.nativeCanvas(), Offsets.xF(size), Offsets.yF(size), tint);
    }

    public void draw(Canvas canvas, float width, float height, long tint) {
        float sx = width / icon.viewportWidth, sy = height / icon.viewportHeight;
        Matrix m = new Matrix();
        m.setScale(sx, sy);
        // The tint replaces each paint's colour here; Compose applies it as a colour filter in the
        // icon's blend mode.
        long t = tint != ColorValue.UNSPECIFIED ? tint : icon.tintColor;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (VectorIconBuilder.VectorPath p : icon.paths) {
            Path path = new Path(p.data.path);
            path.transform(m);
            if (p.fill != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color(p.fill.value, t));
                canvas.drawPath(path, paint);
            }
            if (p.stroke != null && p.strokeWidth > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(p.strokeWidth * Math.min(sx, sy));
                // Compose instead uses each path's own cap and join, butt and miter by default.
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(color(p.stroke.value, t));
                canvas.drawPath(path, paint);
            }
        }
    }

    /** A tint wins; an unspecified path colour without tint draws black. */
    private static int color(long own, long tint) {
        if (tint != ColorValue.UNSPECIFIED) {
            return ColorValue.toArgb(tint);
        }
        return own != ColorValue.UNSPECIFIED ? ColorValue.toArgb(own) : 0xFF000000;
    }
}
