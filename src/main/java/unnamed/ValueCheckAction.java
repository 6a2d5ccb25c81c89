/*
 * Thunk that plays haptic feedback when expected and actual differ, then always reports expected
 * to onResult. For example, with 3 and 3 only onResult(3) runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCheckAction implements Thunk {
    public final int expected;
    public final int actual;
    public final Holder owner;
    public final Function1 onResult;

    public ValueCheckAction(int expected, int currentValue, Holder owner, Function1 onResult) {
        this.expected = expected;
        this.actual = currentValue;
        this.owner = owner;
        this.onResult = onResult;
    }

    @Override
    public final Object run() {
        if (this.expected != this.actual) {
            ((HapticFeedback) this.owner.value).perform(26);
        }
        onResult.invoke(this.expected);
        return Unit.INSTANCE;
    }
}
