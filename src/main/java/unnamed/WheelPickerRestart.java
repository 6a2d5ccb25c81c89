/*
 * Keeps the arguments of one ComposeUtils.wheelPicker call so the picker can be run again later.
 * The constructor copies every argument into a final field. invoke then passes those fields back
 * to wheelPicker in the same order, with the Composer it is given. Only the changed flags differ:
 * bit 0 is set in them, and the result goes through ChangedFlags.update. The second argument of
 * invoke is never read, and invoke always returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Restart block of ComposeUtils.wheelPicker: re-invokes it with the same arguments. */
public final class WheelPickerRestart implements kotlin.jvm.functions.Function2 {
    public final int itemCount;
    public final int initialIndex;
    public final float width;
    public final TextStyle textStyle;
    public final Function1 itemLabel;
    public final Function1 onSelected;
    public final int changed;

    public WheelPickerRestart(int itemCount, int initialIndex, float width, TextStyle textStyle, Function1 itemLabel, Function1 onSelected, int changed) {
        this.itemCount = itemCount;
        this.initialIndex = initialIndex;
        this.width = width;
        this.textStyle = textStyle;
        this.itemLabel = itemLabel;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        ComposeUtils.wheelPicker(itemCount, initialIndex, width, textStyle, itemLabel, onSelected, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
