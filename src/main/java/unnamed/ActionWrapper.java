/*
 * Adapts ActionHandler to a two-argument Kotlin function. invoke casts its first argument to
 * Composer and requires the second to be a non-null Integer. It then calls target.handle with
 * action, that composer and ChangedFlags.update(7), and returns Unit whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ActionHandler target;
    public final ZeroArgAction action;

    public ActionWrapper(ActionHandler target, ZeroArgAction action, int dummy, byte kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
        case 0:
            target.handle(action, composer, ChangedFlags.update(7));
            break;
        default:
            target.handle(action, composer, ChangedFlags.update(7));
            break;
        }
        return Unit.INSTANCE;
    }
}
