package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircularProgressPainter implements v70 {

    public final u11 clock;
    public final Instant endTime;
    public final y12 arcConfig;
    public final ws spec;
    public final n8 progress;
    public final boolean looping;
    public final Instant startTime;

    public CircularProgressPainter(ws spec, Instant startTime, Instant endTime, u11 clock, n8 progress, y12 arcConfig, boolean looping) {
        this.spec = spec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clock = clock;
        this.progress = progress;
        this.arcConfig = arcConfig;
        this.looping = looping;
    }

    /**
     * Draws the track, then draws progress arcs only when both times are set and the product is
     * above 0.
     */
    @Override
    public final Object k(Object obj) {
        try {
            y12 config = this.arcConfig;
            cz drawScope = (cz) obj;
            drawScope.getClass();

            float thickness = drawScope.A(5.0f);

            // arcStep is 0.042857144 of yk1.b(size), and radius is half of that value minus the
            // step. For example, 140 gives a step of 6 and a radius of 64.
            float arcStep = yk1.b(drawScope.d()) * 0.042857144f;
            float radius = (yk1.b(drawScope.d()) / 2.0f) - arcStep;

            cz.O(drawScope, this.spec.r, radius, 0L, new wo1(thickness, 0.0F, 0, 0, 30), 108);

            Instant start = this.startTime;
            u11 clock = this.clock;

            float progressArc = 0.0f;

            if (start != null && this.endTime != null) {
                long startTimeMs = start.toEpochMilli();
                long endTimeMs = this.endTime.toEpochMilli();
                long currentTime = clock.h();

                long totalDuration = endTimeMs - startTimeMs;
                float normalizedProgress;

                // A zero or negative span counts as complete instead of dividing by zero.
                if (totalDuration <= 0) {
                    normalizedProgress = 1.0f;
                } else {
                    // For example, 30 s into a 120 s span gives 0.25. un.o receives bounds 0 and 1
                    // before scaling by progress.
                    float scale = ((float)(currentTime - startTimeMs) / (float)totalDuration);
                    normalizedProgress = un.o(scale, 0.0f, 1.0f);
                }

                float progressScale = ((Number) this.progress.d()).floatValue();
                progressArc = normalizedProgress * progressScale;
            }

            if (progressArc > 0.0f) {
                // With looping set, glowTime stays 0, so the glow angle below is fixed at 0.
                long glowTime = this.looping ? 0L : clock.h();

                float progressSweep = 360.0f * progressArc;

                long centerOffset = drawScope.X();
                // Offsets pack x in the high 32 bits and y in the low 32 as float bits. arcOffset
                // is the top-left corner of the circle's square, and arcSize holds the diameter
                // twice.
                float arcLeft = Float.intBitsToFloat((int)(centerOffset >> 32)) - radius;
                float arcTop = Float.intBitsToFloat((int)(centerOffset & 0xFFFFFFFFL)) - radius;

                long arcOffset = ((long) Float.floatToRawIntBits(arcLeft) << 32) |
                    (Float.floatToRawIntBits(arcTop) & 0xFFFFFFFFL);

                float circleDiameter = radius * 2.0f;
                long arcSize = ((long) Float.floatToRawIntBits(circleDiameter) << 32) |
                    (Float.floatToRawIntBits(circleDiameter) & 0xFFFFFFFFL);

                long center = drawScope.X();
                wa canvas = drawScope.E();
                long save = canvas.r();
                canvas.f().m();
                // q is applied with -90 about the center before any arc is drawn. The finally
                // block hands save to n61.r on every exit.
                try {
                    ((f2) canvas.a).q(-90.0f, center);

                    long glowColor = config.c;
                    float glowStroke = thickness * 2.6f;
                    drawScope.l(glowColor, progressSweep, arcOffset, arcSize, new wo1(glowStroke, 0.0f, 1, 0, 26));

                    Float pos1 = 0.0F;
                    // config.a needs at least two entries. The first color runs from 0, and the
                    // second holds from progressArc to 1.
                    Object color1 = config.a.get(0);
                    k11 stop1 = new k11(pos1, color1);

                    Float pos2 = progressArc;
                    Object color2 = config.a.get(1);
                    k11 stop2 = new k11(pos2, color2);

                    Float pos3 = 1.0f;
                    Object color3 = config.a.get(1);
                    k11 stop3 = new k11(pos3, color3);

                    k11[] baseStops = new k11[]{ stop1, stop2, stop3 };

                    xp1 brush = new xp1(drawScope.X(), toColorStops(baseStops), toFloatStops(baseStops));
                    drawScope.k0(brush, 0.0f, progressSweep, arcOffset, arcSize, new wo1(thickness, 0.0f, 1, 0, 26));

                    // One turn takes 9000 ms, e.g. 2250 ms gives 90 degrees.
                    float glowAngle = (glowTime % 9000L) / 9000.0f * 360.0f;
                    long glowPivot = drawScope.X();

                    wa glowCanvas = drawScope.E();
                    long glowSave = glowCanvas.r();
                    glowCanvas.f().m();
                    try {
                        ((f2) glowCanvas.a).q(glowAngle, glowPivot);

                        do0 stops = rt.s();
                        // Five bands, each rj.f, then config.d, then rj.f at base, base+0.1 and
                        // base+0.2. For example, i = 4 gives 0.8, 0.9 and 1.0.
                        for (int i = 0; i < 5; i++) {
                            float base = (float) i / 5.0f;
                            stops.add(new k11(base, new rj(rj.f)));
                            stops.add(new k11(0.1f + base, new rj(config.d)));
                            stops.add(new k11(base + 0.2f, new rj(rj.f)));
                        }

                        k11[] stopArray = (k11[]) rt.o(stops).toArray(new k11[0]);
                        k11[] copiedStops = (k11[]) Arrays.copyOf(stopArray, (stopArray).length);

                        xp1 glowArc = new xp1(drawScope.X(), toColorStops(copiedStops), toFloatStops(copiedStops));
                        // The start angle offsets the glowAngle passed to q just above.
                        drawScope.k0(glowArc, -glowAngle, progressSweep, arcOffset, arcSize, new wo1(thickness * 0.8f, 0.0f, 1, 0, 26));
                    } finally {
                        glowCanvas.f().j();
                        glowCanvas.C(glowSave);
                    }

                    long centerSpot = config.b;
                    float centerSize = thickness * 0.25f;
                    drawScope.l(centerSpot, progressSweep, arcOffset, arcSize, new wo1(centerSize, 0.0f, 1, 0, 26));
                } finally {
                    n61.r(canvas, save);
                }
            }

            return ex1.a;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Colors come from each stop's f field and positions from its e field, in the same order.
     */
    private static List toColorStops(k11[] stops) {
        ArrayList result = new ArrayList(stops.length);
        for (int i = 0; i < stops.length; i++) {
            result.add((rj) stops[i].f);
        }
        return result;
    }

    private static List toFloatStops(k11[] stops) {
        ArrayList result = new ArrayList(stops.length);
        for (int i = 0; i < stops.length; i++) {
            float offset = ((Number) stops[i].e).floatValue();
            result.add(offset);
        }
        return result;
    }

    /**
     * T is inferred as unchecked at the call site, so checked exceptions escape undeclared. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
