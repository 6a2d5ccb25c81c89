/*
 * Static helpers used by composable screens. coerceIn clamps values into a range and rejects an
 * inverted range. lookup builds a snapshot of granted permissions. The format methods turn
 * durations, dates and times into display text, and the show methods emit text through Components
 * inside the current composition. The composer's context, read through AndroidLocals, supplies the
 * locale and the device time format.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * Small helpers of the app's screens (from several libraries): ranges, the permission
 * snapshot, time and duration texts in the composition's locale, and the home card's text pieces.
 */
public final class PackageLookup {
    private PackageLookup() {
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Example: coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0, while min 5 with
        // max 2 throws above.
        return value < min ? min : Math.min(value, max);
    }

    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        if (min.compareTo(max) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Clamps the same way using compareTo; a value equal to a bound is returned itself, not
        // the bound object.
        return value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
    }

    public static Comparable coerceInRange(Comparable value, Comparable min, Comparable max) {
        return coerceIn(value, min, max);
    }

    /** A handler on looper whose messages are not held back by sync barriers (API 28+). */
    public static Handler createHandler(Looper looper) {
        // Before API 28 an ordinary handler on the same looper is used instead.
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }

    /** The permissions granted now. */
    public static GrantedPermissions lookup(Context context) {
        LinkedHashSet granted = new LinkedHashSet();
        // Walks every PermissionType in declaration order, so the LinkedHashSet iterates in that
        // order.
        for (PermissionType type : PermissionType.values()) {
            if (type.isGranted(context)) {
                granted.add(type);
            }
        }
        return new GrantedPermissions(granted);
    }

    static Context context(Composer composer) {
        // Reads the Android context provided to the composition, so callers must be composing.
        return (Context) composer.consume(AndroidLocals.context);
    }

    public static Locale currentLocale(Composer composer) {
        // The first locale of the configuration is the user's primary one.
        return context(composer).getResources().getConfiguration().getLocales().get(0);
    }

    /** "1 h 30 min", "2 h", "45 min": zero parts are left out (a zero duration is "0 min"). */
    public static String formatDuration(Duration duration, Composer composer) {
        long hours = duration.toHours();
        // Example: 90 minutes gives hours 1 and minutes 30, so "1 h 30 min", and 120 minutes gives
        // "2 h"; seconds are dropped, so 59 seconds gives "0 min".
        long minutes = duration.toMinutes() % 60L;
        if (hours == 0) {
            return minutes + " min";
        }
        return minutes == 0 ? hours + " h" : hours + " h " + minutes + " min";
    }

    /** The instant's local date by the locale's pattern for skeleton (e.g. "EEEdMMM" gives "Tue 15 Dec"). */
    public static String formatDate(Instant instant, String skeleton, Locale locale) {
        // The skeleton chooses the fields and the locale decides their order and punctuation; the
        // date is taken in the device's default zone.
        String pattern = DateFormat.getBestDateTimePattern(locale, skeleton);
        return DateTimeFormatter.ofPattern(pattern, locale).format(instant.atZone(ZoneId.systemDefault()));
    }

    /** The instant's local time, 24-hour or 12-hour as the device is set. */
    public static String formatTime(Instant instant, Composer composer) {
        Context context = context(composer);
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        return format.format(new Date(instant.toEpochMilli()));
    }

    /** A line of body text. */
    public static void showText(String text, Object modifier, int maxLines, Composer composer, int changed, int defaults) {
        Components.text(composer, text, (Modifier) modifier, 0L, Components.BODY, false, maxLines);
    }

    /** The alarm time in display size. */
    public static void showTime(Instant instant, Composer composer, int changed) {
        Components.text(composer, formatTime(instant, composer), null, 0L, Components.DISPLAY, true, 1);
    }

    /** A tappable label (onTap: a 0-arg function); empty text shows nothing. */
    public static void showLabel(String text, Object onTap, Composer composer, int changed, int defaults) {
        // The start and end calls wrap the optional row, so the group is the same whether or not
        // the text is empty.
        composer.startGroup(0x1abe1);
        if (!text.isEmpty()) {
            Components.valueRow(composer, text, "", null, onTap);
        }
        composer.endGroup();
    }
}
