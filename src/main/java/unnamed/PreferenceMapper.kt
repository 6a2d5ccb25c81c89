/*
 * Maps each value from a preferences flow or store state to a typed setting and forwards it to
 * delegate. kind is fixed at construction and picks the branch. Most branches read one key and use
 * a default when the key is absent. Branch 1 unwraps a store state, and branches 11 to 13 wrap or
 * project values that are not preferences. A value of the wrong type for the chosen kind fails its
 * cast with ClassCastException.
 */
package unnamed

import java.time.Duration
import java.time.Instant
// The store emits androidx Preferences; the casts below read it as MutablePreferences.
import androidx.datastore.preferences.core.Preferences as MutablePreferences

// Turns the incoming value into the object selected by [kind] and passes it on to [delegate].
class PreferenceMapper(val delegate: ContinuationInvoker, val kind: Byte) : ContinuationInvoker {
    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // An absent key forwards null rather than a default instant, and a stored 0
                // becomes the epoch.
                val millis = (value as MutablePreferences).get(AlarmSettings.armedAlarmAtKey)
                delegate.invoke(if (millis != null) Instant.ofEpochMilli(millis) else null)
            }
            // Failure rethrows its error and Success forwards its value. The other three states go
            // to ErrorUtils.throwIllegalState.
            1 -> when (val state = value as StoreState) {
                is Failure -> throw state.error
                is Success -> delegate.invoke(state.value)
                is FailedResult, is Loading, is Idle ->
                    ErrorUtils.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            2 -> {
                val text = (value as MutablePreferences).get(ItemSettings.itemsKey)
                // A missing key gives an empty list, and decoding runs only when text is stored.
                delegate.invoke(text?.let { ItemsCodec.decode(it) } ?: emptyList<Any?>())
            }
            3 -> {
                val enabled = (value as MutablePreferences).get(AlarmSettings.completedKey)
                delegate.invoke(enabled ?: false)
            }
            4 -> {
                val text = (value as MutablePreferences).get(ReminderState.entriesKey)
                delegate.invoke(text?.let { EntriesCodec.decode(it) } ?: emptyList<Any?>())
            }
            5 -> {
                val minutes = (value as MutablePreferences).get(SettingsKeys.durationMinutesKey)
                val duration = if (minutes != null) {
                    // Stored minutes outside the limits are clamped, so a value below the minimum
                    // becomes DurationLimits.minimum instead of being rejected.
                    Duration.ofMinutes(minutes.toLong()).coerceIn(DurationLimits.minimum, DurationLimits.maximum)
                } else {
                    DurationLimits.defaultDuration
                }
                delegate.invoke(duration)
            }
            6 -> {
                val preferences = value as MutablePreferences
                val defaultInterval = Duration.ofMinutes(5L)
                Duration.ofMinutes(2L)
                // With no stored interval the 5-minute default is used, and the threshold falls
                // back to 50.
                val interval = preferences.get(SettingsKeys.intervalMinutesKey)
                    ?.let { Duration.ofMinutes(it.toLong()) } ?: defaultInterval
                val threshold = preferences.get(SettingsKeys.thresholdKey) ?: 50
                // Pick the predefined level matching the stored interval and threshold.
                val level = ActivityLevel.entries.firstOrNull { it.interval == interval && it.threshold == threshold }
                    ?: ActivityLevel.Medium
                val enabled = preferences.get(SettingsKeys.enabledKey) ?: true
                val limitEnabled = preferences.get(SettingsKeys.limitEnabledKey) ?: false
                // The default limit comes from the chosen level, so it depends on the interval and
                // threshold read above.
                val limit = preferences.get(SettingsKeys.limitKey) ?: level.limit.toInt()
                val thresholdEnabled = preferences.get(SettingsKeys.thresholdEnabledKey) ?: false
                val cooldownEnabled = preferences.get(SettingsKeys.cooldownEnabledKey) ?: true
                val cooldown = preferences.get(SettingsKeys.cooldownMinutesKey)
                    ?.let { Duration.ofMinutes(it.toLong()) } ?: level.cooldown
                val notifyEnabled = preferences.get(SettingsKeys.notifyKey) ?: true
                val repeatEnabled = preferences.get(SettingsKeys.repeatKey) ?: true
                val signalSettings = WakeSignalSettings(
                    enabled, interval, limitEnabled, limit, thresholdEnabled,
                    threshold, cooldownEnabled, cooldown, notifyEnabled, repeatEnabled
                )
                delegate.invoke(signalSettings)
            }
            7 -> {
                val preferences = value as MutablePreferences
                val sourceName = preferences.get(SettingsKeys.sourceKey)
                // A missing name, or one that matches no DismissMode, falls through to the warn
                // flag: true gives Warn, while false or absent gives Ask.
                val source = sourceName?.let { name -> DismissMode.entries.firstOrNull { it.name == name } }
                    ?: if (preferences.get(SettingsKeys.warnKey) == true) DismissMode.Warn else DismissMode.Ask
                delegate.invoke(source)
            }
            8 -> {
                val active = (value as MutablePreferences).get(SettingsKeys.activeKey)
                delegate.invoke(active ?: true)
            }
            9 -> {
                val actionName = (value as MutablePreferences).get(SettingsKeys.actionKey)
                val action = actionName?.let { name -> UnlockAction.entries.firstOrNull { it.name == name } }
                    ?: UnlockAction.Clock
                delegate.invoke(action)
            }
            10 -> {
                val kindName = (value as MutablePreferences).get(AlarmSettings.promptSoundKey)
                // Names are matched exactly, and when nothing matches defaultKind is forwarded.
                val reminderKind = ReminderKind.all.firstOrNull { it.name == kindName }
                delegate.invoke(reminderKind ?: ReminderKind.defaultKind)
            }
            // Kinds 11 to 13 take input that is not preferences: either a Boolean to wrap or a
            // WakeSignalSettings to project.
            11 -> delegate.invoke(Flag(value as Boolean))
            12 -> delegate.invoke((value as WakeSignalSettings).movementEnabled)
            13 -> delegate.invoke((value as WakeSignalSettings).phoneUseEnabled)
            // Kind 14 and any other kind ignore the value and forward only ChangeSignal.
            14 -> delegate.invoke(ChangeSignal)
            else -> delegate.invoke(ChangeSignal)
        }
    }
}
