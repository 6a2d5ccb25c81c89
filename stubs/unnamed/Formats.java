// Stand-in for Kotlin's roundToInt and the app's duration row composable (renamed).
package unnamed;

import java.time.Duration;

public final class Formats {
    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // The duration as a tappable value; a tap runs onClick (which opens its picker).
    public static final void showDuration(Duration duration, Object onClick, Composer composer, int changed) {
        Components.button(composer, UiHelpers.formatDuration(duration, composer), onClick, Modifier.Companion, 1);
    }
}
