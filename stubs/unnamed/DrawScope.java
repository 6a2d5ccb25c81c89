// Stand-in for Compose ui-graphics' DrawScope / CanvasDrawScope (renamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws on the current canvas of its context, in pixels. Offsets and sizes are packed floats (x/width
 * high), colours Compose colour longs; a null style fills, a StrokeStyle strokes.
 */
public class DrawScope implements Density {
    public final DrawContext context;
    public final DrawContext drawContext;
    public Runnable content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(DrawParams params, Runnable content) {
        this.context = new DrawContext(params);
        this.drawContext = context;
        this.content = content;
    }

    /** The scope layout nodes draw their draw-modifier nodes with; drawContent runs drawContent. */
    public static ContentDrawScope create(Canvas canvas, long sizePx, Density density, LayoutDirection dir, Runnable drawContent) {
        return new ContentDrawScope(new DrawParams(density, dir, new CanvasWrapper(canvas), sizePx), drawContent);
    }

    public final DrawContext drawContext() { return context; }

    /** Draws what lies inside this node (inner modifier nodes and children). */
    public void drawContent() {
        if (content != null) content.run();
    }

    @Override public final float getDensity() { return context.params.density.getDensity(); }
    @Override public final float getFontScale() { return context.params.density.getFontScale(); }
    public final LayoutDirection getLayoutDirection() { return context.params.layoutDirection; }
    public final long getSize() { return context.getSize(); }
    public final long getCenter() { return Offsets.packF(Offsets.xF(getSize()) / 2f, Offsets.yF(getSize()) / 2f); }
    public final float minDimension() { return SizeUtils.minDimension(getSize()); }
    public final Canvas nativeCanvas() { return context.canvas().getNativeCanvas(); }

    private Paint colorPaint(long color, float alpha, StrokeStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ColorValue.toArgb(alpha == 1f ? color : ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color)));
        return styled(style);
    }

    private Paint brushPaint(Brush brush, float alpha, StrokeStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(getSize(), paint, alpha);
        return styled(style);
    }

    private Paint styled(StrokeStyle style) {
        if (style == null) paint.setStyle(Paint.Style.FILL); else style.applyTo(paint);
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float l = Offsets.xF(topLeft), t = Offsets.yF(topLeft);
        return new RectF(l, t, l + Offsets.xF(size), t + Offsets.yF(size));
    }

    public final void drawRect(long color, long topLeft, long size, StrokeStyle style) { nativeCanvas().drawRect(rect(topLeft, size), colorPaint(color, 1f, style)); }
    public final void drawRect(Brush brush, long topLeft, long size, float alpha, StrokeStyle style) { nativeCanvas().drawRect(rect(topLeft, size), brushPaint(brush, alpha, style)); }
    /**
     * One radius serves both corner axes; Compose's drawRoundRect takes a CornerRadius with
     * separate x and y.
     */
    public final void drawRoundRect(long color, long topLeft, long size, float radius, StrokeStyle style) { nativeCanvas().drawRoundRect(rect(topLeft, size), radius, radius, colorPaint(color, 1f, style)); }
    public final void drawCircle(long color, float radius, long center, StrokeStyle style) { nativeCanvas().drawCircle(Offsets.xF(center), Offsets.yF(center), radius, colorPaint(color, 1f, style)); }
    public final void drawCircle(Brush brush, float radius, long center, float alpha, StrokeStyle style) { nativeCanvas().drawCircle(Offsets.xF(center), Offsets.yF(center), radius, brushPaint(brush, alpha, style)); }
    public final void drawPath(PathHolder path, long color, float alpha, StrokeStyle style) { nativeCanvas().drawPath(path.path, colorPaint(color, alpha, style)); }
    public final void drawPath(PathHolder path, Brush brush, float alpha, StrokeStyle style) { nativeCanvas().drawPath(path.path, brushPaint(brush, alpha, style)); }
    public final void drawArc(long color, float start, float sweep, boolean useCenter, long topLeft, long size, StrokeStyle style) { nativeCanvas().drawArc(rect(topLeft, size), start, sweep, useCenter, colorPaint(color, 1f, style)); }
    /**
     * Alpha is always 1 here; Compose's drawArc with a brush takes an alpha argument.
     */
    public final void drawArc(Brush brush, float start, float sweep, boolean useCenter, long topLeft, long size, StrokeStyle style) { nativeCanvas().drawArc(rect(topLeft, size), start, sweep, useCenter, brushPaint(brush, 1f, style)); }

    public final void drawOutline(ShapeOutline outline, Brush brush, float alpha, StrokeStyle style) {
        Paint p = brushPaint(brush, alpha, style);
        Rect r = outline.getBounds();
        if (outline instanceof RectOutline) nativeCanvas().drawRect(r.left, r.top, r.right, r.bottom, p);
        else if (outline instanceof RoundRectOutline) nativeCanvas().drawRoundRect(r.left, r.top, r.right, r.bottom, ((RoundRectOutline) outline).radius, ((RoundRectOutline) outline).radius, p);
        else nativeCanvas().drawPath(outline.path().path, p);
    }

    // The default-argument forms (mask bits = defaulted parameters, as Compose numbers them).

    /** drawRect(brush, topLeft, size, alpha, style). */
    public static void drawBrush(DrawScope s, Brush brush, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = Offsets.minus(s.getSize(), topLeft);
        s.drawRect(brush, topLeft, size, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style);
    }

    /** drawRect(color, topLeft) over the rest of the size. */
    public static void drawBackground(DrawScope s, long color, long topLeft, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        s.drawRect(color, topLeft, Offsets.minus(s.getSize(), topLeft), null);
    }

    public static void drawPath(DrawScope s, PathHolder path, long color, float alpha, StrokeStyle style, int mask) {
        s.drawPath(path, color, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style);
    }

    public static void drawPathWithBrush(DrawScope s, PathHolder path, Brush brush, float alpha, StrokeStyle style, int mask) {
        s.drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** drawOutline(outline, brush, alpha, style). */
    public static void drawRect(DrawScope s, ShapeOutline outline, Brush brush, float alpha, StrokeStyle style, int mask) {
        s.drawOutline(outline, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** drawPath(path, brush, alpha, style). */
    public static void drawRect(DrawScope s, PathHolder path, Brush brush, float alpha, StrokeStyle style, int mask) {
        drawPathWithBrush(s, path, brush, alpha, style, mask);
    }

    /** drawCircle(brush, radius, center, alpha, style): radius defaults to half the smaller side, center to the middle. */
    public static void drawCircle(DrawScope s, Brush brush, long radius, long center, float alpha, StrokeStyle style, int mask) {
        float r = (mask & 2) != 0 ? s.minDimension() / 2f : Float.intBitsToFloat((int) radius);
        s.drawCircle(brush, r, (mask & 4) != 0 ? s.getCenter() : center, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style);
    }

    /** drawCircle(color, radius, center, style). */
    public static void drawCircle(DrawScope s, long color, float radius, long center, StrokeStyle style, int mask) {
        s.drawCircle(color, (mask & 2) != 0 ? s.minDimension() / 2f : radius, (mask & 4) != 0 ? s.getCenter() : center, style);
    }

    /** drawRoundRect(color, topLeft = 0, size, cornerRadius (packed x, y)) as the progress bar calls it; bit 4 = whole size. */
    public static void drawLine(DrawScope s, long color, long size, long cornerRadius, int mask) {
        if ((mask & 4) != 0) size = s.getSize();
        boolean square = (mask & 8) != 0;
        s.nativeCanvas().drawRoundRect(rect(0L, size), square ? 0f : Offsets.xF(cornerRadius), square ? 0f : Offsets.yF(cornerRadius), s.colorPaint(color, 1f, null));
    }
}
