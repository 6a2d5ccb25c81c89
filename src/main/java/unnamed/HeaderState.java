/*
 * Lets the screen read the alarm time from any status that carries one.
 */
package unnamed;

import java.time.Instant;

/**
 * A home status about a set alarm (waiting, watching, awake): the screen offers to dismiss it now.
 */
public interface HeaderState {
    Instant alarmAt();
}
