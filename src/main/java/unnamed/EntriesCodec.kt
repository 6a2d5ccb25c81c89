/*
 * Converts reminders between JSON text and a list by delegating both directions. decode casts the
 * parser's result to List<Reminder> without checking it.
 */
package unnamed

/**
 * The reminders' JSON text: decode is ObderelUtilsKt.parseReminders, encode Reminder.toJson.
 */
object EntriesCodec {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun decode(text: String): List<Reminder> = ObderelUtilsKt.parseReminders(text) as List<Reminder>

    @JvmStatic
    fun encode(reminders: List<Reminder>): String = Reminder.toJson(reminders)
}
