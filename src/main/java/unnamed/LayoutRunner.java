/*
 * Holds the arguments for a Layouts.clickableBox call so it can be run later as a two-argument
 * function that receives a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRunner implements Function2<Object, Object, Object> {

    public final boolean enabled;

    public final Action action;

    public final int changed;

    public final boolean hasDefaults;

    public LayoutRunner(int changed, int defaults, Action action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.hasDefaults = defaults != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        Composer composer = (Composer) p1;
        // Bit 0 of the changed flags is forced on before ChangedFlags.update, and any nonzero
        // defaults mask is passed as 1, otherwise 0.
        Layouts.clickableBox(ChangedFlags.update(this.changed | 1), hasDefaults ? 1 : 0, action, composer, enabled);
        return Unit.INSTANCE;
    }

}
