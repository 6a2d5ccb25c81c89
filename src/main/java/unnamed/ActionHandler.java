/*
 * Lets one object stand in for both a no-argument and a two-argument Kotlin function, tagged by a
 * kind byte; subclasses replace the no-argument form with their own click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A callback told apart by kind: as a click (invoke()) it runs what it captured when that is a
 * function or Runnable (kind 6 carries the app service's PendingAction); as a suspend callback
 * (invoke(value, continuation), kind 19: the pager's default) it accepts the value and returns
 * Unit. Screens may subclass it for their own clicks.
 */
public class ActionHandler implements Function0<Object>, Function2<Object, Object, Object> {
    public final Object captured;
    public final byte kind;

    public ActionHandler(byte kind) {
        this(null, kind);
    }

    public ActionHandler(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A captured Function0 wins and its result is returned; a Runnable runs and gives Unit;
        // anything else, null included, does nothing.
        if (this.captured instanceof Function0) {
            return ((Function0<?>) this.captured).invoke();
        }
        if (this.captured instanceof Runnable) {
            ((Runnable) this.captured).run();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Both arguments are ignored and Unit comes back at once, so the call never suspends.
        return Unit.INSTANCE;
    }

    /**
     * The handler as a composable taking the click action: the base handler shows nothing of its
     * own, it only keeps its restart block (ActionWrapper) so a recomposition calls it again.
     */
    public void handle(ZeroArgAction action, Composer composer, int changed) {
        // The kind is the group key, so handlers of different kinds open different restart groups.
        composer.startRestartGroup(this.kind);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionWrapper(this, action, changed, this.kind);
        }
    }
}
