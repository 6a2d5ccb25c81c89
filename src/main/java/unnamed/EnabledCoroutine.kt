/*
 * Runs one of three suspend jobs chosen by type, casting data to what that job needs: a per-frame
 * loop, writing the enabled flag through an editor, or copying the selection.
 */
package unnamed

class EnabledCoroutine(
    val type: Byte,
    val enabled: Boolean,
    val `data`: Any?,
) {
  var started: Boolean = false

  suspend fun invoke() {
    when (type) {
      (0).toByte() -> { while (enabled) {
        // enabled is a val, so this loop either never runs or waits on a frame each pass until the
        // coroutine is cancelled.
        val target = `data` as FrameTarget
        withFrame(FrameCallback(target, 1))
      } }
      (1).toByte() -> { `data` as SwitchModel
      val editor = `data`.repository.editor()
      editor.setEnabled(enabled) }
      else -> {
      `data` as SelectionManager
      // Puts the selected text on the clipboard; when enabled, also collapses the selection to its end.
      var selected: RichText? = null
      if (!TextRanges.collapsed(`data`.currentValue().selection)) {
        selected = TextTools.selectedText(`data`.currentValue())
        if (enabled) {
          val end = TextRanges.end(`data`.currentValue().selection)
          `data`.changes.update(SelectionManager.snapshot(`data`.currentValue().text, TextRange(end, end)))
          `data`.setHandleState(HandleState.None)
        }
      }
      if (selected != null) {
        `data`.clipboard?.setText(toClipEntry(selected))
      } }
    }
  }
}
