// Stand-in for Compose ui's painter drawing inside Icon/Image (renamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

// Draws what an icon holds into a width x height box, tinted.
public final class IconDrawing {
    private IconDrawing() {
    }

    public static void draw(Object painter, Canvas canvas, int width, int height, int tint, Density density) {
        if (painter instanceof Drawable) {
            Drawable d = (Drawable) painter;
            d.setBounds(0, 0, width, height);
            if ((tint >>> 24) != 0) {
                d.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
            }
            d.draw(canvas);
        } else if (painter instanceof Path) {
            // A path in a 24 x 24 viewport, as material icons are drawn.
            Path path = new Path((Path) painter);
            Matrix m = new Matrix();
            m.setRectToRect(new RectF(0f, 0f, 24f, 24f), new RectF(0f, 0f, width, height), Matrix.ScaleToFit.CENTER);
            path.transform(m);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(tint);
            canvas.drawPath(path, paint);
        } else if (painter instanceof VectorIcon) {
            // An image vector: drawn through its painter.
            new VectorPainter((VectorIcon) painter).draw(canvas, width, height, Palette.color(tint));
        } else if (painter instanceof Painter) {
            // The painter is always drawn left-to-right here, whereas Compose draws it in the
            // layout's actual direction.
            ContentDrawScope scope = DrawScope.create(canvas, Offsets.packF(width, height), density, LayoutDirection.Ltr, new Runnable() {
                @Override
                public void run() {
                }
            });
            ((Painter) painter).draw(scope, Offsets.packF(width, height), Palette.color(tint));
        } else if (painter instanceof DrawHookNode) {
            ((DrawHookNode) painter).draw(canvas, Offsets.pack(width, height), density, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
