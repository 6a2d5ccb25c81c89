// Stand-in for the reminder form's field composables (renamed): plain forwards to Components.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class ReminderFields {
    private ReminderFields() {
    }

    /** A labelled text field; error, when not null, shows under it. */
    public static void textField(String label, String value, Object onChange, String hint, String error, Composer composer, int changed, int defaults) {
        Components.textField(composer, label, value, onChange, hint, error);
    }

    /** A labelled row showing time in the locale's short form; tapping it opens the picker. */
    public static void timeField(String label, LocalTime time, Object modifier, Action onClick, Composer composer, int changed) {
        String shown = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
        Components.valueRow(composer, label, shown, (Modifier) modifier, onClick);
    }
}
