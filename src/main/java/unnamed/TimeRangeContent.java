/*
 * Draws the watch window card: a progress bar for how much of the window has passed and, under it,
 * the start and end times when the spec asks for them. fraction turns the clock's current millis
 * into that share, and invoke reads clock.getMillis() each time it composes.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;

// The watch window card's body:
public final class TimeRangeContent implements TriFunction {
    public final ThemeInfo theme;
    public final Instant start;
    public final Instant end;
    public final FloatCell progress;
    public final IndicatorColors colors;
    public final boolean reduceMotion;
    public final DisplaySpec spec;
    public final ClockState clock;

    public TimeRangeContent(ThemeInfo theme, Instant start, Instant end, FloatCell progress, IndicatorColors colors, boolean reduceMotion, DisplaySpec spec, ClockState clock) {
        this.theme = theme;
        this.start = start;
        this.end = end;
        this.progress = progress;
        this.colors = colors;
        this.reduceMotion = reduceMotion;
        this.spec = spec;
        this.clock = clock;
    }

    // The part of the window passed at the given time, 0 before it and 1 after.
    public static float fraction(Instant start, Instant end, long nowMillis) {
        // A missing start or end shows an empty bar.
        if (start == null || end == null) {
            return 0f;
        }
        long total = end.toEpochMilli() - start.toEpochMilli();
        if (total <= 0L) {
            // An empty or reversed window jumps from 0 to 1 at its end.
            return nowMillis >= end.toEpochMilli() ? 1f : 0f;
        }
        // Example: window 6:00 to 8:00 and now 7:30 give 90 of 120 minutes, so 0.75; before 6:00
        // the result is 0, after 8:00 it is 1.
        return Math.max(0f, Math.min(1f, (nowMillis - start.toEpochMilli()) / (float) total));
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        composer.startGroup(0x7a9c);
        float passed = fraction(start, end, clock.getMillis());
        Components.progress(composer, passed, ModifierExtensions.padding(Modifier.Companion, 16f, 14f, 16f, 6f));
        if (spec != null && spec.showTimes && start != null && end != null) {
            composer.startGroup(0x7a9d);
            final Palette p = Components.palette(composer);
            // Times are shown in the system zone at composition time, whatever zone the window was
            // made in.
            final String from = TimeFormat.formatTime(start.atZone(ZoneId.systemDefault()).toLocalTime(), composer);
            final String until = TimeFormat.formatTime(end.atZone(ZoneId.systemDefault()).toLocalTime(), composer);
            Components.row(composer, ModifierExtensions.padding(ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), 16f, 0f, 16f, 12f),
                    Arrangements.SPACE_BETWEEN, LayoutKeys.CENTER_VERTICALLY, new Runnable() {
                        @Override
                        public void run() {
                            Components.text(composer, from, null, p.textMid, 12f, false, 1);
                            Components.text(composer, until, null, p.textMid, 12f, false, 1);
                        }
                    });
            composer.endGroup(false);
        } else {
            // An empty group with its own key stands for the no-times case, so each branch opens a
            // group and the enclosing group stays balanced either way.
            composer.startGroup(0x7a9e);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
