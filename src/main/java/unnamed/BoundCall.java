/*
 * Holds a function and its argument, so a row's click can be passed around as a ClickAction.
 * invoke returns fn's result and never reads kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A settings row's click: calls fn with the value captured for that row. */
public final class BoundCall implements ClickAction {
    public final Function1 fn;
    public final Object argument;
    public final byte kind;

    public BoundCall(Function1 fn, Object argument, byte kind) {
        this.fn = fn;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fn.invoke(argument);
    }
}
