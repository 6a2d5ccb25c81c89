package unnamed;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The wheel pickers of the reminder form:
final class TimeWheel {
    private TimeWheel() {
    }

    // Hours (0..23) and minutes (0..59) wheels.
    static void time(final Composer c, final LocalTime value, final Function1 onChange) {
        c.startGroup(0xaa00);
        Components.row(c, ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), Arrangements.CENTER, LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                wheel(c, 0, value.getHour(), 24, "%02d", new Function1() {
                    @Override
                    public Object invoke(Object hour) {
                        return onChange.invoke(value.withHour((Integer) hour));
                    }
                });
                Components.text(c, ":", ModifierExtensions.padding(Modifier.Companion, 8f, 0f, 8f, 0f), 0L, Components.HEADLINE, true, 1);
                wheel(c, 1, value.getMinute(), 60, "%02d", new Function1() {
                    @Override
                    public Object invoke(Object minute) {
                        return onChange.invoke(value.withMinute((Integer) minute));
                    }
                });
            }
        });
        c.endGroup(false);
    }

    // A minutes wheel for the repeat interval, 5 to 720 in steps of 5, shown as a duration.
    static void minutes(final Composer c, final int value, final Function1 onChange) {
        c.startGroup(0xaa01);
        final int step = Math.max(0, Math.min(143, value / 5 - 1));
        Components.row(c, ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), Arrangements.CENTER, LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                wheel(c, 2, step, 144, null, new Function1() {
                    @Override
                    public Object invoke(Object index) {
                        return onChange.invoke(Integer.valueOf(((Integer) index + 1) * 5));
                    }
                });
            }
        });
        c.endGroup(false);
    }

    static String label(Composer c, int index, String format) {
        if (format != null) {
            return String.format(Locale.ROOT, format, index);
        }
        return UiHelpers.formatDuration(Duration.ofMinutes((index + 1) * 5L), c);
    }

    // One wheel of count values that wrap around; onPick gets the new index.
    static void wheel(final Composer c, int key, final int selected, final int count, final String format, final Function1 onPick) {
        c.startGroup(0xaa10 + key);
        final Palette p = Components.palette(c);
        final int before = (selected - 1 + count) % count;
        final int after = (selected + 1) % count;
        Modifier chain = new ComponentNodes.WheelElement(count, selected, onPick)
                .then(ModifierExtensions.padding(Modifier.Companion, 12f, 0f, 12f, 0f));
        Components.column(c, chain, Arrangements.TOP, new BiasAlignment.Horizontal(0f), new Runnable() {
            @Override
            public void run() {
                pickable(c, label(c, before, format), p.muted, Components.TITLE, false, before, onPick);
                pickable(c, label(c, selected, format), p.text, Components.HEADLINE, true, selected, onPick);
                pickable(c, label(c, after, format), p.muted, Components.TITLE, false, after, onPick);
            }
        });
        c.endGroup(false);
    }

    static void pickable(Composer c, String text, long color, float size, boolean bold, final int index, final Function1 onPick) {
        Modifier tap = ModifierExtensions.clickable(ModifierExtensions.padding(Modifier.Companion, 0f, 4f, 0f, 4f), true, new Function0() {
            @Override
            public Object invoke() {
                return onPick.invoke(Integer.valueOf(index));
            }
        });
        Components.text(c, text, tap, color, size, bold, 1);
    }
}
