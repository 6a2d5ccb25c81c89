/*
 * Immutable value object with ten settings: an on/off flag per wake signal, plus a goal for the
 * four signals that have one. evaluateWake reads it to score a snapshot, and scaled() derives
 * stricter or looser copies. copy, equals and hashCode give it data-class behaviour for callers on
 * the Java side.
 */
package unnamed;

import java.time.Duration;

// The ten watch settings kept together: which wake signals (screen time, phone use, steps, movement,
// music, charger) are on, and the goals of those that have one.
public final class WakeSignalSettings {
    public final boolean screenTimeEnabled;
    /**
     * evaluateWake compares this against the snapshot's screen-on time in milliseconds.
     */
    public final Duration screenTimeGoal;
    public final boolean phoneUseEnabled;
    /**
     * Goal for the number of apps brought to the foreground.
     */
    public final int phoneUseGoal;
    public final boolean stepsEnabled;
    public final int stepsGoal;
    public final boolean movementEnabled;
    /**
     * Read as whole seconds, since the snapshot's movements count at most one per second; a goal
     * under one second counts as already reached.
     */
    public final Duration movementGoal;
    public final boolean musicEnabled;
    public final boolean chargerEnabled;

    public WakeSignalSettings(boolean screenTimeEnabled, Duration screenTimeGoal, boolean phoneUseEnabled, int phoneUseGoal, boolean stepsEnabled, int stepsGoal, boolean movementEnabled, Duration movementGoal, boolean musicEnabled, boolean chargerEnabled) {
        this.screenTimeEnabled = screenTimeEnabled;
        this.screenTimeGoal = screenTimeGoal;
        this.phoneUseEnabled = phoneUseEnabled;
        this.phoneUseGoal = phoneUseGoal;
        this.stepsEnabled = stepsEnabled;
        this.stepsGoal = stepsGoal;
        this.movementEnabled = movementEnabled;
        this.movementGoal = movementGoal;
        this.musicEnabled = musicEnabled;
        this.chargerEnabled = chargerEnabled;
    }

    // Kotlin's copy with defaults:
    public static WakeSignalSettings copy(WakeSignalSettings source, boolean a, Duration b, boolean c, int d, boolean e, int f, boolean g, Duration h, boolean i, boolean j, int mask) {
        // Each set bit keeps the source's field in place of the passed argument, from bit 1 for
        // screenTimeEnabled up to bit 512 for chargerEnabled. For example, mask 1023 returns a
        // field-for-field copy, mask 0 uses all ten arguments, and mask 1022 changes only
        // screenTimeEnabled.
        return new WakeSignalSettings((mask & 1) != 0 ? source.screenTimeEnabled : a, (mask & 2) != 0 ? source.screenTimeGoal : b,
                (mask & 4) != 0 ? source.phoneUseEnabled : c, (mask & 8) != 0 ? source.phoneUseGoal : d,
                (mask & 16) != 0 ? source.stepsEnabled : e, (mask & 32) != 0 ? source.stepsGoal : f,
                (mask & 64) != 0 ? source.movementEnabled : g, (mask & 128) != 0 ? source.movementGoal : h,
                (mask & 256) != 0 ? source.musicEnabled : i, (mask & 512) != 0 ? source.chargerEnabled : j);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WakeSignalSettings)) {
            return false;
        }
        WakeSignalSettings o = (WakeSignalSettings) other;
        // Both Duration goals are compared by calling their equals, so they must be non-null; two
        // durations of the same length are equal.
        return screenTimeEnabled == o.screenTimeEnabled && screenTimeGoal.equals(o.screenTimeGoal) && phoneUseEnabled == o.phoneUseEnabled
                && phoneUseGoal == o.phoneUseGoal && stepsEnabled == o.stepsEnabled && stepsGoal == o.stepsGoal
                && movementEnabled == o.movementEnabled && movementGoal.equals(o.movementGoal) && musicEnabled == o.musicEnabled
                && chargerEnabled == o.chargerEnabled;
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same ten fields that equals compares, so equal settings always
        // get equal hashes.
        return java.util.Objects.hash(screenTimeEnabled, screenTimeGoal, phoneUseEnabled, phoneUseGoal, stepsEnabled, stepsGoal,
                movementEnabled, movementGoal, musicEnabled, chargerEnabled);
    }
}
