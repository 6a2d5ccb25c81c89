/*
 * Reads the two wheel states only when Done is pressed, so the value sent is the one showing at
 * that moment.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.functions.Function1;

/**
 * The duration picker's Done action (kind 1): the picked hours and minutes, kept within the bounds,
 * go to onDone as one Duration.
 */
public final class ClickLambdas implements Callback, kotlin.jvm.functions.Function0 {
    public final Function1 onDone;
    public final Duration min;
    public final Duration max;
    public final ValueUtils hours;
    public final ValueUtils minutes;
    public final byte kind;

    public ClickLambdas(Function1 onDone, Duration min, Duration max, ValueUtils hours, ValueUtils minutes, byte kind) {
        this.onDone = onDone;
        this.min = min;
        this.max = max;
        this.hours = hours;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Duration picked = Duration.ofHours((Integer) hours.getValue()).plusMinutes((Integer) minutes.getValue());
        // Clamped to the range from min to max. With min 30 min and max 12 h, picking 0 h 15 sends
        // 30 min, 13 h 5 sends 12 h, and 2 h 10 passes unchanged.
        Duration clamped = picked.compareTo(min) < 0 ? min : picked.compareTo(max) > 0 ? max : picked;
        return onDone.invoke(clamped);
    }
}
