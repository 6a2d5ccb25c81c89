/*
 * Draws a circular progress indicator into the DrawScope it receives. It always draws a track
 * circle first. It draws more only when both start and end times are set and the elapsed fraction
 * of that span, times the progress cell's value, is above zero. In that case four arcs are drawn
 * on a canvas rotated -90 degrees: a wide glow arc in fillColor, a sweep-gradient arc from
 * carrierColors, a rotating banded arc in glowColor, and a thin arc in trackColor. Time comes from
 * ClockState. Any throwable raised while drawing is rethrown unchanged.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CircularProgressPainter implements Function1<Object, Object> {

    /**
     * Source of the current time in epoch milliseconds. It is read for the elapsed fraction, and
     * again for the band rotation when looping is false.
     */
    public final ClockState clock;
    public final Instant endTime;
    public final IndicatorColors arcConfig;
    public final ThemeInfo spec;
    /**
     * Cell whose current value must be a Number. That value scales the elapsed fraction.
     */
    public final FloatCell progress;
    /**
     * When true, the band rotation time is pinned to 0, so the banded arc keeps a fixed angle
     * instead of turning with the clock.
     */
    public final boolean looping;
    public final Instant startTime;

    public CircularProgressPainter(ThemeInfo spec, Instant startTime, Instant endTime, ClockState clock, FloatCell progress, IndicatorColors arcConfig, boolean looping) {
        this.spec = spec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clock = clock;
        this.progress = progress;
        this.arcConfig = arcConfig;
        this.looping = looping;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            IndicatorColors config = this.arcConfig;
            DrawScope drawScope = (DrawScope) obj;
            drawScope.getClass();

            // Every stroke width below is a multiple of this 5-unit thickness converted to pixels.
            float thickness = drawScope.toPx(5.0f);

            // arcStep is 0.042857144 of the smaller side, and radius is half of that value minus the
            // step. For example, 140 gives a step of 6 and a radius of 64.
            float arcStep = SizeUtils.minDimension(drawScope.getSize()) * 0.042857144f;
            float radius = (SizeUtils.minDimension(drawScope.getSize()) / 2.0f) - arcStep;

            // The track circle is drawn before any time check, so it shows even when no progress
            // arc is drawn.
            DrawScope.drawCircle(drawScope, this.spec.trackColor, radius, 0L, new StrokeStyle(thickness, 0.0F, 0, 0, 30), 108);

            Instant start = this.startTime;
            ClockState clock = this.clock;

            float progressArc = 0.0f;

            // If either time is null, progressArc stays 0 and only the track circle is drawn.
            if (start != null && this.endTime != null) {
                long startTimeMs = start.toEpochMilli();
                long endTimeMs = this.endTime.toEpochMilli();
                long currentTime = clock.getMillis();

                long totalDuration = endTimeMs - startTimeMs;
                float normalizedProgress;

                // A zero or negative span counts as finished. For example, equal start and end
                // times give a fraction of 1.
                if (totalDuration <= 0) {
                    normalizedProgress = 1.0f;
                } else {
                    // For example, 30 s into a 120 s span gives 0.25. the value is clamped to 0..1
                    // before scaling by progress.
                    float scale = ((float)(currentTime - startTimeMs) / (float)totalDuration);
                    normalizedProgress = Floats.coerceIn(scale, 0.0f, 1.0f);
                }

                // The cell value multiplies the clamped fraction. For example, a fraction of 0.5
                // with a cell value of 0.6 gives an arc of 0.3.
                float progressScale = ((Number) this.progress.currentValue()).floatValue();
                progressArc = normalizedProgress * progressScale;
            }

            if (progressArc > 0.0f) {
                long glowTime = this.looping ? 0L : clock.getMillis();

                // The arc fraction becomes degrees. For example, 0.25 sweeps 90 degrees.
                float progressSweep = 360.0f * progressArc;

                // The center is packed with x in the high 32 bits and y in the low 32 bits.
                // Subtracting the radius gives the top-left of the arc's bounding square. For
                // example, center (70, 70) with radius 64 gives (6, 6).
                long centerOffset = drawScope.getCenter();
                float arcLeft = Float.intBitsToFloat((int)(centerOffset >> 32)) - radius;
                float arcTop = Float.intBitsToFloat((int)(centerOffset & 0xFFFFFFFFL)) - radius;

                // The top-left is repacked in the same high-x, low-y layout that drawArc expects
                // for its offset.
                long arcOffset = ((long) Float.floatToRawIntBits(arcLeft) << 32) |
                    (Float.floatToRawIntBits(arcTop) & 0xFFFFFFFFL);

                float circleDiameter = radius * 2.0f;
                // Both halves hold the diameter, so the arc bounds are a square of side 2 ×
                // radius.
                long arcSize = ((long) Float.floatToRawIntBits(circleDiameter) << 32) |
                    (Float.floatToRawIntBits(circleDiameter) & 0xFFFFFFFFL);

                long center = drawScope.getCenter();
                DrawContext canvas = drawScope.drawContext();
                // This saved state pairs with Utils.restoreDrawContext in the outer finally block.
                long save = canvas.saveState();
                canvas.canvas().save();
                // The canvas is rotated -90 about the center before any arc is drawn. The finally
                // block restores it and the saved size on every exit.
                try {
                    ((CanvasTransform) canvas.transform).rotate(-90.0f, center);

                    long glowColor = config.fillColor;
                    float glowStroke = thickness * 2.6f;
                    // The glow stroke is 2.6 times the base thickness. For example, a 5 px
                    // thickness gives 13 px.
                    drawScope.drawArc(glowColor, 0.0f, progressSweep, false, arcOffset, arcSize, new StrokeStyle(glowStroke, 0.0f, 1, 0, 26));

                    Float pos1 = 0.0F;
                    // carrierColors needs at least two entries. The first color runs from 0, and the
                    // second holds from progressArc to 1.
                    Object color1 = config.carrierColors.get(0);
                    ColorStop stop1 = new ColorStop(pos1, color1);

                    Float pos2 = progressArc;
                    Object color2 = config.carrierColors.get(1);
                    ColorStop stop2 = new ColorStop(pos2, color2);

                    Float pos3 = 1.0f;
                    Object color3 = config.carrierColors.get(1);
                    ColorStop stop3 = new ColorStop(pos3, color3);

                    // With progressArc 0.25, the stops are color 0 at 0, color 1 at 0.25, and
                    // color 1 again at 1. The gradient blends only over the part of the circle the
                    // arc covers.
                    ColorStop[] baseStops = new ColorStop[]{ stop1, stop2, stop3 };

                    // The colors and positions are built from the same array in the same order, so
                    // the two lists stay aligned index by index.
                    SweepBrush brush = new SweepBrush(drawScope.getCenter(), toColorStops(baseStops), toFloatStops(baseStops));
                    drawScope.drawArc(brush, 0.0f, progressSweep, false, arcOffset, arcSize, new StrokeStyle(thickness, 0.0f, 1, 0, 26));

                    // The band turns once every 9000 ms. For example, a glowTime of 2250 gives 90
                    // degrees, and a glowTime of 0 gives 0 degrees.
                    float glowAngle = (glowTime % 9000L) / 9000.0f * 360.0f;
                    long glowPivot = drawScope.getCenter();

                    DrawContext glowCanvas = drawScope.drawContext();
                    // This nested save limits the band rotation to the banded arc. The inner
                    // finally undoes it before the trackColor arc, so that arc is drawn with only
                    // the -90 rotation.
                    long glowSave = glowCanvas.saveState();
                    glowCanvas.canvas().save();
                    try {
                        ((CanvasTransform) glowCanvas.transform).rotate(glowAngle, glowPivot);

                        List stops = new ArrayList();
                        // Five bands, each transparent, then the glow colour, then transparent at base, base+0.1 and
                        // base+0.2. For example, i = 4 gives 0.8, 0.9 and 1.0.
                        for (int i = 0; i < 5; i++) {
                            float base = (float) i / 5.0f;
                            stops.add(new ColorStop(base, new ColorValue(ColorValue.TRANSPARENT)));
                            stops.add(new ColorStop(0.1f + base, new ColorValue(config.glowColor)));
                            stops.add(new ColorStop(base + 0.2f, new ColorValue(ColorValue.TRANSPARENT)));
                        }

                        // The loop yields 15 stops, three for each of the five bands.
                        ColorStop[] stopArray = (ColorStop[]) stops.toArray(new ColorStop[0]);
                        ColorStop[] copiedStops = (ColorStop[]) Arrays.copyOf(stopArray, (stopArray).length);

                        SweepBrush glowArc = new SweepBrush(drawScope.getCenter(), toColorStops(copiedStops), toFloatStops(copiedStops));
                        // The start angle offsets the glowAngle the canvas was rotated by just above.
                        drawScope.drawArc(glowArc, -glowAngle, progressSweep, false, arcOffset, arcSize, new StrokeStyle(thickness * 0.8f, 0.0f, 1, 0, 26));
                    } finally {
                        glowCanvas.canvas().restore();
                        glowCanvas.restoreToCount(glowSave);
                    }

                    long centerSpot = config.trackColor;
                    float centerSize = thickness * 0.25f;
                    // The inner arc is a quarter of the base thickness. For example, 5 px gives
                    // 1.25 px.
                    drawScope.drawArc(centerSpot, 0.0f, progressSweep, false, arcOffset, arcSize, new StrokeStyle(centerSize, 0.0f, 1, 0, 26));
                } finally {
                    Utils.restoreDrawContext(canvas, save);
                }
            }

            return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            // rethrowUnchecked throws on its own. Writing it as a throw expression satisfies the
            // compiler while letting checked throwables escape without being wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Colors come from each stop's color field and positions from its brush field, in the same order.
     */
    private static List toColorStops(ColorStop[] stops) {
        ArrayList result = new ArrayList(stops.length);
        for (int i = 0; i < stops.length; i++) {
            result.add((ColorValue) stops[i].color);
        }
        return result;
    }

    /**
     * Each stop's brush field must be a Number. Its float value becomes the stop position.
     */
    private static List toFloatStops(ColorStop[] stops) {
        ArrayList result = new ArrayList(stops.length);
        for (int i = 0; i < stops.length; i++) {
            float offset = ((Number) stops[i].brush).floatValue();
            result.add(offset);
        }
        return result;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the original throwable is thrown as is,
     * whatever its checked type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
