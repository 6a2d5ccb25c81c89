/*
 * Builds the intent that asks a clock app to dismiss an alarm without showing its UI. The target
 * picks AlarmClock's search mode, and Time adds the hour and minute of the alarm instant in the
 * device's zone. Every intent gets NEW_TASK, so it can be started from a context that is not an
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.provider.AlarmClock;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Builds AlarmClock.ACTION_DISMISS_ALARM intents for a DismissTarget.
 */
public final class DismissIntents {
    /**
     * Private so the class is used only through its static build method.
     */
    private DismissIntents() {
    }

    /** alarmAt picks the hour and minute for Time; a null alarmAt leaves them out. */
    public static Intent build(DismissTarget target, Instant alarmAt) {
        Intent intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
        // A null target throws NullPointerException from the switch.
        switch (target) {
            case Next:
                intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_NEXT);
                break;
            case Time:
                intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_TIME);
                if (alarmAt != null) {
                    // The clock app matches alarms by local hour and minute.
                    LocalTime local = alarmAt.atZone(ZoneId.systemDefault()).toLocalTime();
                    intent.putExtra(AlarmClock.EXTRA_HOUR, local.getHour());
                    intent.putExtra(AlarmClock.EXTRA_MINUTES, local.getMinute());
                }
                break;
            // Reached only by All, which searches for every alarm.
            default:
                intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_ALL);
                break;
        }
        // Skipping the UI lets the dismissal happen without the clock app showing a screen.
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
