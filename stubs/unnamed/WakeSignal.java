// Stand-in for the app's wake-signal modes in WakeSignalSettings order (renamed): the flags copyForMode sets.
package unnamed;

public enum WakeSignal {
    ScreenTime, PhoneUse, Steps, Movement, Music, Charger
}
