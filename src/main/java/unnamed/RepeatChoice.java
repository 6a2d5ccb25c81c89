/*
 * Turns a tab index from the repeat tabs into form state. An index inside presets picks that
 * preset's interval and clears the custom flag. Any other index marks the repeat as custom and
 * opens the interval picker.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The repeat tabs' callback:
public final class RepeatChoice implements Function1<Object, Object> {
    public final List presets;
    public final StateHolder repeatsCustom;
    public final StateHolder repeatInterval;
    public final StateHolder openPicker;
    public final byte kind;

    public RepeatChoice(List presets, StateHolder repeatsCustom, StateHolder repeatInterval, StateHolder openPicker, byte kind) {
        this.presets = presets;
        this.repeatsCustom = repeatsCustom;
        this.repeatInterval = repeatInterval;
        this.openPicker = openPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // Example with presets [15, 30, 60]: index 1 sets the interval to 30, while index 3, one
        // past the end, opens the Interval picker and leaves repeatInterval as it was.
        if (index >= 0 && index < presets.size()) {
            repeatsCustom.setValue(Boolean.FALSE);
            repeatInterval.setValue(Integer.valueOf(((Number) presets.get(index)).intValue()));
        } else {
            repeatsCustom.setValue(Boolean.TRUE);
            openPicker.setValue(ScheduleOption.Interval);
        }
        return Unit.INSTANCE;
    }
}
