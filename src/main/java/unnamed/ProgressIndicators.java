/*
 * Shows the watch-window panel as a column spaced 8 apart. It holds a duration picker titled with
 * the watch-window string and bounded by DurationLimits, followed by a Cancel button.
 */
package unnamed;

import com.aryanlanke.obderel.R;

import java.time.Duration;
import kotlin.jvm.functions.Function1;

// The watch-window panel: the duration picker fed the current window; Done hands the picked
// Duration to onDone, and Cancel closes the panel.
public final class ProgressIndicators {
    public static final void show(final Duration window, final Function1 onDone, final Thunk onCancel, final Composer composer, int changed) {
        // This group is paired with the endGroup below. Both calls must run on every path, or the
        // composer's group structure gets out of step.
        composer.startGroup(0x9a07);
        Components.column(composer, null, new SpacedArrangement(8f, true, null), new BiasAlignment.Horizontal(0f), new Runnable() {
            @Override
            public void run() {
                // The picker starts at the given window. Only values between DurationLimits.MIN
                // and MAX can be picked, and onDone receives the picked Duration.
                ComposeUtils.showDurationPicker(StringModel.getString(R.string.settings_watch_window, composer), window, DurationLimits.MIN, DurationLimits.MAX, onDone, composer, 0);
                // onCancel is passed straight to the button, so this panel keeps no state of its
                // own to reset.
                Components.button(composer, StringModel.getString(R.string.common_cancel, composer), onCancel, null, 1);
            }
        });
        composer.endGroup(false);
    }
}
