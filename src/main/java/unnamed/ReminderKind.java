/*
 * Lists the alert sounds as enum constants, each bundling a ToneGenerator tone, a play length in
 * milliseconds and a label string resource. Pickers iterate ENTRIES, a stored choice that cannot
 * be matched falls back to defaultKind or fallback, and soundUri supplies the notification
 * channel's sound.
 */
package unnamed;

import android.content.Context;
import android.media.ToneGenerator;
import android.net.Uri;
import android.provider.Settings;

import com.aryanlanke.obderel.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The alert sounds a reminder (or the awake prompt) can use. Stored by name, so renaming a
 * constant loses the stored choice. The app ships no sound files: each kind plays a ToneGenerator
 * tone in SoundPlayer, and its notification channel uses the default notification sound.
 */
public enum ReminderKind {
    Bubble(ToneGenerator.TONE_PROP_BEEP2, 300, R.string.sound_bubble),
    Flute(ToneGenerator.TONE_CDMA_MED_PBX_SLS, 800, R.string.sound_flute);

    /** Declaration order, the order the pickers list them in. */
    public static final List<ReminderKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    /**
     * This is the same list object as ENTRIES, not a copy, so both names always show identical
     * contents in identical order.
     */
    public static final List<ReminderKind> all = ENTRIES;
    /** Used when nothing or an unknown name is stored. */
    public static final ReminderKind defaultKind = Bubble;
    /** The awake prompt's sound until one is chosen (AlertSound.fallback). */
    public static final ReminderKind fallback = Flute;

    /** A ToneGenerator tone and how long SoundPlayer plays it. */
    public final int tone;
    public final int durationMs;
    public final int labelRes;

    ReminderKind(int tone, int durationMs, int labelRes) {
        this.tone = tone;
        this.durationMs = durationMs;
        this.labelRes = labelRes;
    }

    /**
     * Ignores both the constant and context and returns the system default notification URI for
     * every kind.
     */
    public final Uri soundUri(Context context) {
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }
}
