// Stand-in for a press-state effect block (renamed): kind 12 clears the pressed state.
package unnamed;

import kotlin.jvm.functions.Function1;

/** kind 12: the press gesture's effect: no press is held when it (re)starts, so the state is reset to null. */
public final class StateSetter implements Function1<Object, Object> {
    public final MutableValue state;
    public final byte kind;

    public StateSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        ((MutableState) state).setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
