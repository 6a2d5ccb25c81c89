/*
 * Draws a glowing gradient border behind a node's content. When the size changes, it builds the
 * outline path, fill gradient, colour bands and blurred glow paint for that size. It records them
 * through GlowPathDrawer into a graphics layer and caches the layer, with the size, in a
 * TouchSlopDetector. Later draws at the same size just replay the cached layer. The content is
 * drawn after the layer, so it sits on top of the border.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class GradientBorderDrawer extends ModifierNode implements DrawingNode {

    public OutlineShape outline;
    public ColorSet style;
    /**
     * Holds the recorded size in accumulated and the layer in orientation; it is null until the
     * first draw.
     */
    public TouchSlopDetector cache;

    @Override
    public final void draw(ContentDrawScope scope) {

        TouchSlopDetector c = cache;

        // Reuse the recorded layer while the size is unchanged
        if (c != null && SizeUtils.isSameSize(c.accumulated, scope.canvasScope.getSize())) {
            DrawUtils.drawLayer(scope, (GraphicsLayer) c.orientation, 0L, 1f);
            scope.drawContent();
            return;
        }

        OutlineShape outline = this.outline;
        ColorStop[] fillStops = new ColorStop[2];
        ColorSet style = this.style;
        TouchSlopDetector newCache = new TouchSlopDetector();
        long size = scope.getSize();
        newCache.accumulated = size;
        PathHolder clipPath = PathFactory.create();
        PathUtils.addOutline(clipPath, outline.createOutline(size, scope.getLayoutDirection(), scope));
        Float start = 0.0F;
        long baseColor = style.first;
        fillStops[0] = new ColorStop(start, new ColorValue(baseColor));
        Float fadePoint = 0.45F;
        // The fill runs from the base colour at the top to fully transparent at 45% of the height.
        fillStops[1] = new ColorStop(fadePoint, new ColorValue(ColorValue.withAlpha(0.0F, baseColor)));
        StopList fill = BrushFactory.verticalGradient(fillStops);
        Float end = 1.0F;
        float px = scope.toPx(1.0F);
        float intensity = style.intensity;
        // kind picks a fixed ARGB tint or the default colour. Alphas on that tint are scaled by
        // intensity, so intensity 0.8 gives the bands 0.12 and 0.096.
        long tint = style.kind ? ColorUtils.fromArgb(4292667647L) : ColorValue.defaultColor;
        ColorStop[] bands = new ColorStop[3];
        // The bands are the outline rebuilt with one-pixel offsets of (0, px), (px, 0) and (0,
        // -px).
        bands[0] = new ColorStop(TouchSlopDetector.createWithOffset(0.0F, px, clipPath), new ColorValue(style.second));
        bands[1] = new ColorStop(TouchSlopDetector.createWithOffset(px, 0.0F, clipPath),
                new ColorValue(ColorValue.withAlpha(intensity * 0.15F, tint)));
        bands[2] = new ColorStop(TouchSlopDetector.createWithOffset(0.0F, -px, clipPath),
                new ColorValue(ColorValue.withAlpha(0.12F * intensity, tint)));
        List bandList = CollectionUtils.listOf(bands);

        // Gradient direction at 140 degrees, packed as two floats
        double angle = Math.toRadians(140.0);
        // sin 140° ≈ 0.643 and -cos 140° ≈ 0.766 are packed the same way as size: x in the high 32
        // bits, y in the low 32 bits.
        float dirX = (float) Math.sin(angle);
        float dirY = -(float) Math.cos(angle);
        long direction = (long) Float.floatToRawIntBits(dirX) << 32 | Float.floatToRawIntBits(dirY) & 0xffffffffL;
        int widthBits = (int) (size >> 32);
        float width = Float.intBitsToFloat(widthBits);
        float projectedWidth = Math.abs(Float.intBitsToFloat((int) (direction >> 32))) * width;
        int heightBits = (int) (size & 0xffffffffL);
        float height = Float.intBitsToFloat(heightBits);
        // halfLength is half the box's extent along the direction, so from and to reach the box's
        // extremes along it. For 200x100 it is (0.766*100 + 0.643*200)/2 ≈ 102.6.
        float halfLength = (Math.abs(Float.intBitsToFloat((int) (direction & 0xffffffffL))) * height + projectedWidth) / 2.0F;
        float centerX = Float.intBitsToFloat(widthBits) / 2.0F;
        float centerY = Float.intBitsToFloat(heightBits) / 2.0F;
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        long from = OffsetMath.minus(center, OffsetMath.scale(halfLength, direction));
        long to = OffsetMath.plus(center, OffsetMath.scale(halfLength, direction));
        // Five alphas pair with the five stop positions, each scaled by intensity.
        Iterable alphas = CollectionUtils.listOf(new Float[]{end, 0.25F, start, 0.15F, 0.7F});
        int colorCount = Iterables.sizeOrDefault(alphas);
        ArrayList colors = new ArrayList<>(colorCount);
        for (Number number : (Iterable<Number>) alphas) {
            colors.add(new ColorValue(ColorValue.withAlpha(number.floatValue() * intensity, tint)));
        }
        LinearGradient gradient = ShaderFactory.linearGradient(from, to, colors,
                CollectionUtils.listOf(new Float[]{start, 0.28F, 0.5F, 0.75F, end}));
        // Flag 1 turns on anti-aliasing. The glow is a 6 dp stroke at alpha 110 of 255 with a 3 dp
        // normal blur.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0F * px);
        paint.setShader(gradient);
        paint.setAlpha(110);
        paint.setMaskFilter(new BlurMaskFilter(3.0F * px, BlurMaskFilter.Blur.NORMAL));
        Path path = clipPath.path;
        newCache.orientation = LayerRecorder.record(scope, scope.getLayoutDirection(), newCache.accumulated, 0.0F, 1.0F,
                new GlowPathDrawer(clipPath, style, fill, bandList, px, gradient, path, paint));

        cache = newCache;

        DrawUtils.drawLayer(scope, (GraphicsLayer) newCache.orientation, 0L, 1f);
        scope.drawContent();
    }
}
