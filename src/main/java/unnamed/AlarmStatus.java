/*
 * Names the four outcomes; any new value belongs at the end so existing ordinals keep their
 * meaning.
 */
package unnamed;

/**
 * How the alarm a prompt was shown for compares with the next alarm now. DismissAlarmActivity
 * branches on the ordinal, so the order is fixed.
 */
public enum AlarmStatus {
    Ok,
    AlarmPassed,
    AlarmGone,
    AlarmChanged
}
