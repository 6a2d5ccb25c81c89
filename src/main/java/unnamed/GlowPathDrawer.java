/*
 * Draws a glossy border into the DrawScope passed to invoke. It clips to the outline path and
 * fills it with the gradient brush when the base colour is visible. It then paints each colour
 * band under its own clip and draws three strokes along the outline. Every input is precomputed by
 * the caller and invoke only reads them. Each canvas save is matched by a restore in a finally
 * block, so an exception cannot leave a clip applied.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class GlowPathDrawer implements Function1<Object, Object> {

    public final PathHolder clipPath;
    public final ColorSet style;
    public final StopList gradientSpec;

    public final List stops;

    public final float strokeWidth;

    public final Shader shader;
    public final Path path;
    public final Paint paint;

    public GlowPathDrawer(PathHolder clipPath, ColorSet style, StopList gradientSpec, List stops,
                          float strokeWidth, LinearGradient shader, Path path, Paint paint) {
        this.clipPath = clipPath;
        this.style = style;
        this.gradientSpec = gradientSpec;
        this.stops = stops;
        this.strokeWidth = strokeWidth;
        this.shader = shader;
        this.path = path;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        PathHolder clipPath = this.clipPath;
        ColorSet style = this.style;
        StopList gradientSpec = this.gradientSpec;
        List stops = this.stops;
        float strokeWidth = this.strokeWidth;
        Shader shader = this.shader;
        Path path = this.path;
        Paint paint = this.paint;

        DrawScope scope = (DrawScope) obj;
        DrawContext drawContext = scope.drawContext();
        // The save count is read before saving so the outer finally can restore to exactly this
        // depth, which undoes the outline clip.
        long saveState = drawContext.saveState();

        drawContext.canvas().save();
        try {
            ((DrawContext) ((ContextHolder) drawContext.myself).context)
                    .canvas()
                    .clipPath(clipPath, 1);
            // The fill is skipped when the base colour's alpha is not positive.
            if (ColorValue.alpha(style.first) > 0.0f) {
                DrawScope.drawBrush(
                        scope,
                        gradientSpec,
                        0L,
                        0L,
                        0.0f,
                        null,
                        126
                );
            }
            // Each stop carries a band path in brush and a colour in color. The nested save keeps
            // one band's clip from narrowing the next band or the strokes after the loop.
            for (Object stop : stops) {
                ColorStop colorStop = (ColorStop) stop;
                PathHolder bandPath = (PathHolder) colorStop.brush;
                long value = ((ColorValue) colorStop.color).value;
                DrawContext drawContext2 = scope.drawContext();
                long bandSaveState = drawContext2.saveState();
                drawContext2.canvas().save();
                try {
                    ((DrawContext) ((ContextHolder) drawContext2.myself).context)
                            .canvas()
                            .clipPath(bandPath, 0);
                    DrawScope.drawBackground(scope, value, 0L, 126);
                } finally {
                    drawContext2.canvas().restore();
                    drawContext2.restoreToCount(bandSaveState);
                }
            }
            // Stroke widths scale strokeWidth: twice for the style.third outline and three times
            // for the shader stroke, so strokeWidth 1.5 gives 3 and 4.5.
            DrawScope.drawPath(
                    scope,
                    clipPath,
                    style.third,
                    0.0f,
                    new StrokeStyle(2.0F * strokeWidth, 0.0f, 0, 0, 30),
                    52
            );
            // The prepared platform Path and Paint are drawn straight onto the native canvas,
            // between the two outline strokes.
            CanvasWrapper.toNative(scope.drawContext().canvas())
                    .drawPath(path, paint);
            DrawScope.drawPathWithBrush(
                    scope,
                    clipPath,
                    new ShaderBrush(shader),
                    0.0f,
                    new StrokeStyle(3.0F * strokeWidth, 0.0f, 0, 0, 30),
                    52
            );
            return Unit.INSTANCE;
        } finally {
            Utils.restoreDrawContext(drawContext, saveState);
        }
    }
}
