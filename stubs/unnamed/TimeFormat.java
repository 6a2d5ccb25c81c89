// Stand-in for the app's time-of-day formatting in composables (renamed).
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimeFormat {
    // The time in the device's 12- or 24-hour style, for example 07:30 or 7:30 AM.
    public static final String formatTime(LocalTime time, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        return format(time, context);
    }

    public static final String format(LocalTime time, Context context) {
        boolean is24 = context != null && DateFormat.is24HourFormat(context);
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        return time.format(DateTimeFormatter.ofPattern(is24 ? "HH:mm" : "h:mm a", locale));
    }
}
