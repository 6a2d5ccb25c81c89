/*
 * Runs one of three input jobs chosen by type, all on the same store and target: an awaited task,
 * a gesture task, or a drag detector assembled from handler objects.
 */
package unnamed

class StoreCoroutine(
    val type: Byte,
    val store: InputScope,
    val target: TargetState,
) {
  var started: Boolean = false

  suspend fun invoke() {
    when (type) {
      (0).toByte() -> {
        await(StoreTask(store, target, null))
      }
      (1).toByte() -> {
        awaitGestures(store, GestureTask(target, null))
      }
      else -> {
        // Builds the handlers around the target state and runs them in the input scope.
        val startAction = DragStart(target, 0)
        val firstCallback = DragCallback(target, 0)
        val secondCallback = DragCallback(target, 1)
        // target must be a MutableState here, or the cast throws.
        val stateAction = StateAction(target as MutableState, 13)
        val wrappedStart = StartWrapper(startAction, 4)
        val wrappedCallback = CallbackWrapper(firstCallback, 15)
        val filter = GestureFilter(11)
        awaitGestures(store, DragDetector(filter, wrappedStart, stateAction, secondCallback, wrappedCallback, null))
      }
    }
  }
}
