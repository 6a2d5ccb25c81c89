// Stand-in for accompanist's DrawablePainter as a draw lambda (renamed).
package unnamed;

import android.graphics.drawable.Drawable;

/** Draws a platform Drawable scaled into the draw scope's size. The int is the default-argument mask. */
public final class DrawableDrawer implements DrawBlock {
    public final Drawable drawable;

    public DrawableDrawer(Drawable drawable, int mask) {
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        long size = scope.getSize();
        drawable.setBounds(0, 0, Math.round(Offsets.xF(size)), Math.round(Offsets.yF(size)));
        drawable.draw(scope.nativeCanvas());
        return kotlin.Unit.INSTANCE;
    }
}
