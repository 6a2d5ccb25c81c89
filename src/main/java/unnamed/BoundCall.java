package unnamed;

/** A settings row's click: calls fn with the value captured for that row. */
public final class BoundCall implements ClickAction {
    public final SuspendFunction1 fn;
    public final Object argument;
    public final byte kind;

    public BoundCall(SuspendFunction1 fn, Object argument, byte kind) {
        this.fn = fn;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fn.invoke(argument);
    }
}
