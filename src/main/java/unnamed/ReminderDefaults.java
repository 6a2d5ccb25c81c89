// The reminder form's defaults object, holding the repeat presets (RepeatPresets).
package unnamed;

public final class ReminderDefaults {
    /**
     * The single shared instance, created when the class loads. The class has no fields of its
     * own.
     */
    public static final ReminderDefaults shared = new ReminderDefaults();
}
