/*
 * Runs one of fourteen suspend jobs chosen by type, casting data to the object that job needs.
 * Most jobs forward to a single call, type 7 loops forever, and type 11 cuts the selection. Type 6
 * returns the result of its await, and every other job that finishes returns Unit.
 */
package unnamed

import android.content.Context
import com.obderel.app.service.WatchService
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.delay

class WatchCoroutine(
    val type: Byte,
    val `data`: Any?,
    var started: Boolean = false,
) {
  suspend fun invoke(): Any? {
    when (type) {
      (0).toByte() -> { val watcher = `data` as Watcher
      val first = Gate()
      val second = Gate()
      val third = Gate()
      watcher.state.source.collect(StageCollector(first, second, third, watcher, 2)) }
      (1).toByte() -> { `data` as Endpoint
      connect(`data`, null) }
      (2).toByte() -> { `data` as Runner
      `data`.execute() }
      (3).toByte() -> { `data` as Updater
      `data`.stats.checker().check(false) }
      (4).toByte() -> { `data` as Panel
      val offset = `data`.offset as AnimatedValue
      translationY(offset, 0.0f, spring(0.0f, 400.0f, 0.5f, 1), true, SizeTransaction(15)) }
      (5).toByte() -> { `data` as ServiceClient
      `data`.connection.unbindService() }
      (6).toByte() -> { `data` as Loader
      return await(Work(`data`.source, null, 22)) }
      (7).toByte() -> with(`data` as FlagState) {
      // Refreshes the flag, then sleeps until just after the next start or end of the time window.
      while (true) {
        `data`.value = inTime(LocalTime.now())
        val now = LocalDateTime.now()
        val today = now.toLocalTime()
        val boundary = if (inTime(today)) endTime else startTime

        var result = now.toLocalDate().atTime(boundary)
        // If today's boundary is not after now, it moves to tomorrow: at 22:00 with startTime
        // 08:00, today's 08:00 has passed, so the wait targets 08:00 tomorrow.
        if (!result.isAfter(now)) {
          result = result.plusDays(1L)
        }
        val untilBoundary = Duration.between(now, result)
        // The extra second makes the next inTime check fall past the boundary rather than exactly
        // on it.
        val waitMillis = untilBoundary.toMillis() + 1000L
        delay(waitMillis)
      } }
      (8).toByte() -> { `data` as Context
      ReminderScheduler.rescheduleAll(`data`) }
      (9).toByte() -> { `data` as Backend
      await(CapturedValueTask(`data`, null, 0)) }
      (10).toByte() -> { `data` as ValueState
      // Writes only when the value is non-null, which avoids a redundant state write.
      if (`data`.value != null) {
        `data`.value = null
      } }
      (11).toByte() -> { `data` as SelectionManager
      // Puts the selected text on the clipboard and removes it from the value.
      var selected: RichText? = null
      // A cut needs both a non-empty selection and an editable value; otherwise nothing is removed
      // or copied.
      if (!TextRanges.collapsed(`data`.currentValue().selection) && `data`.isEditable()) {
        selected = TextTools.selectedText(`data`.currentValue())
        val before = TextTools.getTextBeforeSelection(`data`.currentValue(), `data`.currentValue().text.plain.length)
        val after = TextTools.getTextAfterSelection(`data`.currentValue(), `data`.currentValue().text.plain.length)
        val builder = AnnotatedStringBuilder(before)
        builder.append(after)
        val combined = builder.toAnnotatedString()
        val start = TextRanges.start(`data`.currentValue().selection)
        // The caret collapses to the old selection start, which is where the joined text meets.
        `data`.changes.update(SelectionManager.snapshot(combined, TextRange(start, start)))
        `data`.setHandleState(HandleState.None)
        `data`.undoManager.forceNextSnapshot = true
      }
      if (selected != null) {
        `data`.clipboard?.setText(toClipEntry(selected))
      } }
      (12).toByte() -> { `data` as Refresher
      `data`.refresh() }
      else -> {
      `data` as WatchService
      val result = dailyReadStats(`data`).checker().check(false)
      // The follow-up task is launched with the result only when the check returns a
      // CheckResultReady.
      if (result is CheckResultReady) {
        CoroutineBuilders.launch(`data`.scope, null, CapturedValueTask(`data`, result, null, 10), 3)
       } }
    }
    return Unit
  }
}
