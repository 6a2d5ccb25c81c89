/*
 * One class serves both roles, chosen by kind. The picker form keeps maxHours in count and its
 * styles and states in the object fields; the restart form keeps the section's arguments there and
 * its changed flags in count. invoke sends kind 4 back into showTitledSection and passes every
 * other kind to ScopedContent's three-argument invoke with a null scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ComposeUtils' lambdas. The five-value form is the duration picker's card content: an hour wheel and
 * a minute wheel with their unit labels, writing the picked values into the hours and minutes states.
 * Kind 4 is showTitledSection's restart block.
 */
public final class ComposeLambdas extends ScopedContent {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int count;

    public ComposeLambdas(int maxHours, TextStyle numberStyle, TextStyle labelStyle, ValueUtils hours, ValueUtils minutes) {
        this.kind = 0;
        this.count = maxHours;
        this.first = numberStyle;
        this.second = labelStyle;
        this.third = hours;
        this.fourth = minutes;
        this.fifth = null;
    }

    public ComposeLambdas(String title, String subtitle, ModifierChain modifier, Callback onClick, int changed, byte kind) {
        this.kind = kind;
        this.count = changed;
        this.first = title;
        this.second = subtitle;
        this.third = modifier;
        this.fourth = onClick;
        this.fifth = null;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Restart path: the saved flags get bit 1 set before ChangedFlags.update.
        if (kind == 4) {
            ComposeUtils.showTitledSection((String) first, (String) second, (ModifierChain) third, (Callback) fourth, (Composer) composer, ChangedFlags.update(count | 1));
            return kotlin.Unit.INSTANCE;
        }
        // The incoming changed value is ORed with 16 before the call.
        return invoke(null, composer, (Integer) changed | 16);
    }

    @Override
    protected void content(Object scope, final Composer c) {
        final TextStyle numbers = (TextStyle) first;
        final TextStyle labels = (TextStyle) second;
        final ValueUtils hours = (ValueUtils) third;
        final ValueUtils minutes = (ValueUtils) fourth;
        Components.row(c, null, Arrangements.spacedBy(8f, null), LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                // count + 1 rows, so the hour wheel includes maxHours itself: maxHours 12 gives
                // rows 00 through 12.
                wheel(c, count + 1, hours, numbers);
                Components.text(c, "h", null, labels.color, TextUnits.value(labels.fontSize), false, 1);
                // Minutes always run from 00 through 59.
                wheel(c, 60, minutes, numbers);
                Components.text(c, "min", null, labels.color, TextUnits.value(labels.fontSize), false, 1);
            }
        });
    }

    /** Two-digit row labels of a wheel: row 5 reads "05". */
    static final Function1 TWO_DIGITS = new Function1<Object, Object>() {
        @Override
        public Object invoke(Object index) {
            // Locale.ROOT keeps the digits ASCII whatever the device locale. Numbers over 99 print
            // in full, so 123 reads "123".
            return String.format(java.util.Locale.ROOT, "%02d", (Integer) index);
        }
    };

    /** One wheel of count two-digit rows starting at the state's value; a centred row is written back. */
    static void wheel(Composer c, int count, final ValueUtils state, TextStyle style) {
        Function1 onSelected = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object index) {
                // The wheel reports the centred row's index, which is also its value, because the
                // labels are the indexes themselves.
                state.setValue(index);
                return kotlin.Unit.INSTANCE;
            }
        };
        // The state's current value is the starting row; the Integer cast fails if the state holds
        // anything else.
        ComposeUtils.wheelPicker(count, (Integer) state.getValue(), 72f, style, TWO_DIGITS, onSelected, c, 0);
    }
}
