// Stand-in for what a reminder sound choice is previewed with (renamed): plays the chosen kind (SoundPlayer).
package unnamed;

public interface SelectHandler {
    void play(ReminderKind kind);
}
