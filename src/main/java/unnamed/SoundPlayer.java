/*
 * Plays reminder tones through a single ToneGenerator that play makes on first use and release
 * frees; after release, the next play makes a fresh one.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;

/**
 * Plays a ReminderKind's alert as a generated tone on the notification stream. One generator is
 * made on first use and kept until release.
 */
public final class SoundPlayer {
    public final Context context;
    public ToneGenerator generator;

    public SoundPlayer(Context context) {
        // Only the application context is kept, so a player that outlives an activity holds no
        // reference to it.
        this.context = context.getApplicationContext();
    }

    public final void play(ReminderKind kind) {
        try {
            if (this.generator == null) {
                // Volume 80 on ToneGenerator's 0 to 100 scale.
                this.generator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            }
            // A new tone stops the one still playing.
            this.generator.startTone(kind.tone, kind.durationMs);
        } catch (RuntimeException e) {
            // The generator can't be made while audio is unavailable; the sound is skipped.
            Log.w("SoundPlayer", "Couldn't play " + kind, e);
        }
    }

    public final void release() {
        if (this.generator != null) {
            this.generator.release();
            this.generator = null;
        }
    }
}
