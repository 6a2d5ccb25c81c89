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
    Bubble(ToneGenerator.TONE_PROP_BEEP2, 300),
    Chime(ToneGenerator.TONE_CDMA_HIGH_L, 600),
    Flute(ToneGenerator.TONE_CDMA_MED_PBX_SLS, 800),
    Bell(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 700),
    Pop(ToneGenerator.TONE_PROP_ACK, 200);

    /** Declaration order, the order the pickers list them in. */
    public static final List<ReminderKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<ReminderKind> all = ENTRIES;
    /** Used when nothing or an unknown name is stored. */
    public static final ReminderKind defaultKind = Bubble;
    /** The awake prompt's sound until one is chosen (AlertSound.fallback). */
    public static final ReminderKind fallback = Flute;

    /** A ToneGenerator tone and how long SoundPlayer plays it. */
    public final int tone;
    public final int durationMs;
    /** The label's string resource, "sound_" + the lower-case name. */
    public final int labelRes;

    ReminderKind(int tone, int durationMs) {
        this.tone = tone;
        this.durationMs = durationMs;
        this.labelRes = labelFor(name());
    }

    public final Uri soundUri(Context context) {
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }

    /**
     * R.string.sound_<name>. Until those strings are in the resources, the generic "Sound" label
     * stands in so that a lookup never fails.
     */
    private static int labelFor(String name) {
        try {
            return R.string.class.getField("sound_" + name.toLowerCase(java.util.Locale.ROOT)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return R.string.reminder_sound;
        }
    }
}
