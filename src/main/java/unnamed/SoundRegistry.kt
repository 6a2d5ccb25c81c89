/*
 * Applies and remembers the awake prompt's sound and makes the dismissed-notice channels for it.
 * applySound has AwakeNotifier make the prompt channels, ActiveChannels saves the chosen sound in
 * the background, and NoticeChannels creates one pair of high-importance notice channels per
 * sound.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import com.aryanlanke.obderel.R
import com.obderel.app.ObderelApp
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.launch

/** The sounds the awake prompt can use: the reminder sounds, Flute until one is chosen. */
typealias AlertSound = ReminderKind

/** Puts a chosen prompt sound into effect (its "awake_" channel). */
object SoundRegistry {
    @JvmStatic
    fun applySound(context: Context, sound: AlertSound) {
        AwakeNotifier.materializePrompts(context, sound)
    }
}

/** What CoroutineTask case 11 needs at start-up: the app, whose saved prompt sound is applied. */
class AppStartup(@JvmField val app: ObderelApp)

/** Remembers which sound the prompt channels were made for. */
object ActiveChannels {
    @JvmStatic
    fun record(context: Context, sound: AlertSound) {
        val app = context.applicationContext as? ObderelApp ?: return
        // Runs on the application scope, so record returns before the sound is saved; a context
        // whose application isn't ObderelApp saves nothing.
        app.applicationScope.launch { AlarmSettings(app, 2).savePromptSound(sound) }
    }
}

/**
 * The "Alarm dismissed" notices: one channel per family ("dismissed_" after a dismissal, "done_now_"
 * when it was done at once) and sound, and how long an unlocked phone shows the notice.
 */
object NoticeChannels {
    @JvmField val timeout: Duration = Duration.ofMinutes(5L)

    @JvmStatic
    fun ensureChannel(context: Context, sound: AlertSound) {
        val notifications = NotificationHelper(context)
        val name = sound.name.lowercase(Locale.ROOT)
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        for (prefix in listOf("dismissed_", "done_now_")) {
            val id = prefix + name
            // Android keeps a channel's sound once the channel is made, so each sound gets its own
            // ids and an existing channel is left as it is.
            if (notifications.getChannel(id) != null) continue
            val channel = NotificationChannel(id, context.getString(R.string.dismissed_title), NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(false)
            channel.setSound(sound.soundUri(context), attributes)
            channel.enableVibration(false)
            notifications.manager.createNotificationChannel(channel)
        }
    }
}
