package unnamed

import android.os.Build
import android.view.View

class LambdaAdapter(val target: Any, val kind: Byte) : ContinuationInvoker {
  override suspend fun invoke(value: Any?): Any? {
    // Dispatches on kind: values 0 to 3 each cast target to a different type, and any other value
    // takes the slider branch; a target of the wrong type throws ClassCastException.
    when (kind.toInt()) {
      0 -> {
        value as Unit
        val r = target as InputMethodManagerImpl
        // Stylus handwriting can only be started from API 34, so on older devices this branch does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          r.inputMethodManager().startStylusHandwriting(r.view as View)
        }
      }

      1 -> {
        value as Unit
        val h = target as HandwritingController
        // Settles only when the current state is not already SettledState.
        if (h.stateHolder.current() !is SettledState) h.settle(true)
      }

      2 -> {
        (value as Number).toInt()
        val w = target as Holder
        (w.content as HapticFeedback).perform(26)
      }

      3 -> {
        val box = target as Box
        box.value = value
        // The value is stored first, then RestartException is thrown with this adapter, so this
        // branch never reaches the return below.
        throw RestartException(this)
      }

      else -> {
        val amount = (value as Number).toFloat()
        val state = target as SliderState
        state.tracker.update(amount)
      }
    }
    return Unit
  }
}
