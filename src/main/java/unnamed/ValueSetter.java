/*
 * Form callback that writes each value it receives into a StateHolder, turning the number given
 * for kind 8 into a boolean first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A form callback storing what it is given:
public final class ValueSetter implements Function1<Object, Object> {
    public final StateHolder state;
    public final byte kind;

    public ValueSetter(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            // Only exactly 1 gives true: 0, 2 or any other number gives false, and a value that is
            // not a Number fails the cast.
            state.setValue(Boolean.valueOf(((Number) value).intValue() == 1));
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
