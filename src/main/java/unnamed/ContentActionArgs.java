/*
 * Renders one of two lower home-screen cards as a three-argument composable, chosen by kind. Kind
 * 12 reads first as a ScheduleState and hands its items to a SwitchLambda of kind 2. Any other
 * kind shows a dismiss button whose click handler is second. Each branch opens its own composer
 * group with its own key, so the two layouts keep separate slots.
 */
package unnamed;

import com.aryanlanke.obderel.R;

// The home screen's lower cards (composable lambdas, picked by kind):
public final class ContentActionArgs implements TriFunction {
    /**
     * Only kind 12 reads first, and only the other kinds read second; each is cast without a
     * check, so a mismatched kind fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    public ContentActionArgs(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only 12 is tested, so every other kind value, not just one, takes the button branch.
        if (kind == 12) {
            // The signals of the current watch, one row each; no overall score is kept.
            ScheduleState schedule = (ScheduleState) first;
            composer.startGroup(0xc0a1);
            new SwitchLambda(null, schedule.items, (byte) 2).invoke(scope, composer, Integer.valueOf(0));
            composer.endGroup(false);
        } else {
            // An alarm is coming: a button dismisses it now through the clock app.
            composer.startGroup(0xc0a2);
            Components.button(composer, StringModel.getString(R.string.action_dismiss_alarm, composer), second,
                    ModifierExtensions.padding(Modifier.Companion, 18f, 8f, 18f, 12f), 2);
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
