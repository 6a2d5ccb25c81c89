/*
 * Draws the reminders card by delegating to ScreenContentLambda kind 5 with the stored list and
 * callbacks. It passes ScopeInstance.INSTANCE and 0 in place of the scope and flags it receives.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// The home screen's last card:
public final class ItemsList implements TriFunction {
    public final List reminders;
    public final Function1 onOpen;
    public final Function2 onToggle;

    public ItemsList(List reminders, Function1 onOpen, Function2 onToggle) {
        this.reminders = reminders;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ScreenContentLambda(reminders, onOpen, onToggle, (byte) 5).invoke(ScopeInstance.INSTANCE, composer, Integer.valueOf(0));
    }
}
