// Stand-in for StateHolder's change handler (renamed): kind 1 follows the holder's visibility into its progress.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * kind 1: given the holder, sets the progress to 1 while visibleState is true and to 0 otherwise,
 * and returns Unit (a block run with the holder's modifier).
 */
public final class StateCallback implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final StateHolder holder;
    public final byte kind;

    public StateCallback(StateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    void sync() {
        boolean visible = Boolean.TRUE.equals(holder.visibleState.getValue());
        holder.progress.setFloatValue(visible ? 1f : 0f);
    }

    @Override
    public Object invoke(Object argument) {
        sync();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sync();
        return kotlin.Unit.INSTANCE;
    }
}
