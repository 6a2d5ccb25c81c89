// Stand-in for the callback a listener target is told through (renamed lambda): passes each value to the target's listeners.
package unnamed;

public final class TargetCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ListenerTarget target;

    public TargetCallback(ListenerTarget target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        for (Object listener : new java.util.ArrayList<>(target.listeners)) {
            if (listener instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) listener).invoke(value);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
