/*
 * The search modes a dismiss request can name, in the order they are tried.
 */
package unnamed;

/**
 * Which alarms a dismiss request names (AlarmClock's search modes). Next is listed first and is
 * the only one offered when the alarm is unknown.
 */
public enum DismissTarget {
    Next,
    Time,
    All
}
