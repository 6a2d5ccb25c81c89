// Stand-in for the app's duration formatting, its tappable duration value and multi-line body text composables (renamed).
package unnamed;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

public final class UiHelpers {
    // The duration in hours and minutes in the composition's locale, for example "1 hr, 30 min".
    public static final String formatDuration(Duration duration, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        return formatDuration(duration, locale);
    }

    public static final String formatDuration(Duration duration, Locale locale) {
        long hours = duration.toHours();
        long minutes = duration.toMinutes() % 60L;
        ArrayList<Measure> parts = new ArrayList<>();
        if (hours > 0L) {
            parts.add(new Measure(hours, MeasureUnit.HOUR));
        }
        if (minutes > 0L || hours == 0L) {
            parts.add(new Measure(minutes, MeasureUnit.MINUTE));
        }
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT).formatMeasures(parts.toArray(new Measure[0]));
    }

    // Body text in the palette's mid colour, at most maxLines lines.
    public static final void multilineText(String text, ModifierChain chain0, int maxLines, Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        Components.text(composer, text, modifier, Components.palette(composer).textMid, Components.BODY, false, maxLines);
    }

    // The duration as a tappable value; a tap runs onClick (which opens its picker).
    public static final void showDuration(Duration duration, Object onClick, Composer composer, int changed) {
        Components.button(composer, formatDuration(duration, composer), onClick, Modifier.Companion, 1);
    }
}
