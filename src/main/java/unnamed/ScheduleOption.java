/*
 * Each constant names one form picker; RepeatChoice stores Interval in openPicker to open that
 * picker.
 */
package unnamed;

/**
 * Which picker the reminder form has open: the daily time, the interval, the window's start or
 * end, or the sound.
 */
public enum ScheduleOption {
    At,
    Interval,
    From,
    Until,
    Sound
}
