// Stand-in for Compose foundation's detectTapAndPress block of a pointerInput (renamed).
package unnamed;

// The pointerInput block:
public final class PressGestureHandler implements SuspendBlock {
    public final Object scope;
    public final MutableValue pressState;
    public final MutableValue latestHandler;

    public PressGestureHandler(Object scope, MutableValue pressState, MutableValue latestHandler) {
        this.scope = scope;
        this.pressState = pressState;
        this.latestHandler = latestHandler;
    }

    // A tap at the packed position:
    public void onTap(long position) {
        pressState.setValue(null);
        Object handler = latestHandler.getValue();
        if (handler != null) {
            Composer.call(handler, Long.valueOf(position));
        }
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        // This returns at once, while Compose's detectTapAndPress awaits each press gesture in
        // turn.
        return kotlin.Unit.INSTANCE;
    }
}
