package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.util.Log
import com.aryanlanke.obderel.R
import com.obderel.app.MainActivity
import com.obderel.app.notify.ReminderReceiver
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * Arms alarms for reminders and shows their notifications.
 *
 * Everything fires in **local** time: a reminder set for 09:00 fires at
 * 09:00 in the device's current zone.
 */
object ReminderScheduler {

  /** Alert kind used when a reminder names none, or one that doesn't exist. */
  @JvmField
  val DEFAULT_KIND: ReminderKind = ReminderKind.Bubble

  /** (Re)arm the alarm for [reminder], or cancel it if it's disabled. */
  @JvmStatic
  fun schedule(context: Context, reminder: Reminder) {
    if (!reminder.enabled) {
      val am = context.getSystemService(AlarmManager::class.java)!!
      // Same request code, receiver, extra and flags as when arming, so this matches the armed
      // alarm and cancels it. Ids that differ by a multiple of 1_000_000_000 share a request code.
      val pi = PendingIntent.getBroadcast(
        context,
        (reminder.id % 1_000_000_000L).toInt(),
        Intent(context, ReminderReceiver::class.java)
          .putExtra("com.obderel.app.extra.REMINDER_ID", reminder.id),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
      am.cancel(pi)
      return
    }

    val zone = ZoneId.systemDefault()
    // One second past now, so the next fire time is strictly in the future.
    val after = LocalDateTime.now(zone).plusSeconds(1)

    val next = when (val s = reminder.schedule) {
      is DailySchedule -> {
        var fire = after.toLocalDate().atTime(s.time)
        // A time at or before now rolls to tomorrow: after 10:00:01 with a 09:00 time, this gives
        // tomorrow at 09:00.
        if (!fire.isAfter(after)) {
          fire = fire.plusDays(1)
        }
        fire
      }
      is IntervalSchedule -> run {
        val start: LocalTime = s.startTime
        val minutes = s.minutes.toLong()
        // Clamped to at least one minute, which also keeps the division by step.toMillis() below
        // from dividing by zero.
        val step = Duration.ofMinutes(if (minutes < 1L) 1L else minutes)
        // Length of the active window; an end at or before the start wraps past midnight.
        var span = Duration.between(start, s.endTime)
        // Start 22:00 and end 02:00 give -20h, which becomes 4h; equal start and end give a full
        // 24h window.
        if (span.isNegative || span.isZero) {
          span = span.plusDays(1)
        }
        // Look at the windows starting yesterday, today and tomorrow.
        for (dayOffset in -1L until 2L) {
          var candidate = after.toLocalDate().plusDays(dayOffset).atTime(start)
          val windowEnd = candidate.plus(span)
          if (windowEnd.isAfter(after)) {
            if (candidate.isAfter(after)) return@run candidate
            // Jumps to the first step after now. With a 09:00 start, 30-minute steps and now at
            // 09:40:01, 2_401_000 / 1_800_000 + 1 = 2 steps, giving 10:00.
            candidate = candidate.plus(
              step.multipliedBy(Duration.between(candidate, after).toMillis() / step.toMillis() + 1L)
            )
            // A slot landing exactly on the window end still fires; a later one falls through to
            // the next day's window.
            if (!candidate.isAfter(windowEnd)) return@run candidate
          }
        }
        // Fallback when none of the three windows has a slot left.
        after.toLocalDate().plusDays(1).atTime(start)
      }
      else -> {
        Diagnostics.unreachable()
        return
      }
    }

    // The local time is resolved in the current zone; in a daylight-saving gap java.time shifts it
    // later by the gap length.
    val triggerAt = next.atZone(zone).toInstant().toEpochMilli()
    val am = context.getSystemService(AlarmManager::class.java)!!
    val pi = PendingIntent.getBroadcast(
      context,
      (reminder.id % 1_000_000_000L).toInt(),
      Intent(context, ReminderReceiver::class.java)
        .putExtra("com.obderel.app.extra.REMINDER_ID", reminder.id),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    try {
      // canScheduleExactAlarms exists only from API 31.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
        // Permission not granted: degrade to an inexact alarm rather than
        // crash. The reminder still fires.
        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
      } else {
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
      }
    } catch (e: SecurityException) {
      am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
    }

    Log.i(
      "Reminders",
      "\"${reminder.title}\" next at ${Instant.ofEpochMilli(triggerAt)}"
    )
  }

  /** Shows the notification for a fired reminder. */
  @JvmStatic
  fun showNotification(context: Context, reminder: Reminder) {
    val title = reminder.title
    val text = reminder.subtitle

    val tap = PendingIntent.getActivity(
      context,
      0,
      Intent(context, MainActivity::class.java),
      PendingIntent.FLAG_IMMUTABLE
    )

    val kind = resolveKind(reminder)
    val channelId = "reminder_${kind.name.lowercase()}"

    // One channel per kind: each carries its own sound, and sound can't be
    // changed once a channel exists. One channel per reminder kind, not one
    // per reminder, so the channel list stays bounded.
    val manager = NotificationHelper(context)
    // Only a missing channel is created, so an existing channel keeps its settings.
    if (manager.getChannel(channelId) == null) {
      val sound = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
      val name = context.getString(
        R.string.channel_reminders_sound,
        context.getString(kind.labelRes)
      )
      val description = context.getString(R.string.channel_reminders_description)
      val soundUri = kind.soundUri(context)
      val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
      channel.setDescription(description)
      channel.setGroup(null)
      channel.setShowBadge(true)
      channel.setSound(soundUri, sound)
      channel.enableLights(false)
      channel.setLightColor(0)
      channel.setVibrationPattern(null)
      channel.enableVibration(false)
      manager.manager.createNotificationChannel(channel)
    }

    val builder = NotificationBuilder(context, channelId)
    builder.notification.icon = R.drawable.ic_notification
    builder.contentTitle = NotificationBuilder.clip(title)
    builder.contentIntent = tap
    builder.addFlag(Notification.FLAG_AUTO_CANCEL)
    builder.category = "reminder"

    // The expanded style with the full text, only when there is text.
    if (!StringUtils.isBlank(text)) {
      builder.contentText = NotificationBuilder.clip(text)
      val style = NotificationStyle(18.toByte(), false)
      style.bigText = NotificationBuilder.clip(text)
      builder.setStyle(style)
    }

    try {
      // Keyed off the reminder id so each reminder gets its own notification.
      NotificationHelper(context)
        .notify((reminder.id % 1_000_000).toInt() + 1000, builder.build())
    } catch (e: SecurityException) {
      // Notification permission is denied.
      Log.w("Reminders", "Notifications are off, so \"$title\" wasn't shown", e)
    }
  }

  /** The kind a reminder actually uses. Unknown or missing names fall back to [DEFAULT_KIND]. */
  @JvmStatic
  fun resolveKind(reminder: Reminder): ReminderKind =
    reminder.kindName
      ?.let { name -> ReminderKind.entries.firstOrNull { it.name == name } }
      ?: DEFAULT_KIND

  /**
   * Re-arms every stored reminder and cancels the alarms of reminders that
   * no longer exist.
   */
  suspend fun rescheduleAll(context: Context) {
    val app = ObderelUtilsKt.getObderelApp(context)
    val now: List<Reminder> = (app.`notificationStore$delegate`.getValue() as ReminderState).load()
    val prefs = context.getSharedPreferences("reminder_alarms", Context.MODE_PRIVATE)
    // Ids saved last run that no longer match a stored reminder; unparseable entries are dropped.
    val stale =
      prefs.getStringSet("ids", emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }
        .filter { id -> now.none { it.id == id } }
    stale.forEach { id ->
      val am = context.getSystemService(AlarmManager::class.java)!!
      val pi = PendingIntent.getBroadcast(
        context,
        (id % 1_000_000_000L).toInt(),
        Intent(context, ReminderReceiver::class.java)
          .putExtra("com.obderel.app.extra.REMINDER_ID", id),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
      am.cancel(pi)
    }
    // Disabled reminders are cancelled inside schedule.
    now.forEach { schedule(context, it) }
    val currentIds = now.map { it.id.toString() }.toSet()
    // Saved after arming so the next run can cancel reminders removed in between.
    prefs.edit().putStringSet("ids", currentIds).apply()
  }
}
