/*
 * Snapshot state with two construction paths. Built from a Holder, it starts hidden, with progress
 * 0 and active index 1. It also gets default action and callback objects and a pointer-input
 * modifier whose handler is a StateCallback bound to this holder. Built from a plain initial
 * value, it keeps host, visibleState, progress and inputModifier null and leaves action, callback
 * and activeIndex at their Java defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class StateHolder extends SnapshotState {

    public final Holder host;

    public final MutableState visibleState;

    public final ProgressState progress;

    public int activeIndex;

    public Function1 action;

    public Function2 callback;

    public final ModifierChain inputModifier;

    public StateHolder(Holder host) {
        super(null);
        this.host = host;
        this.visibleState = StateFactory.create(Boolean.FALSE);
        this.progress = new ProgressState(0.0f);
        this.activeIndex = 1;
        this.action = new CallbackDispatcher((byte) 8);
        this.callback = new ActionHandler((byte) 19);
        StateCallback onChange = new StateCallback(this, (byte) 1);
        this.inputModifier = PointerModifiers.pointerInput(EmptyModifier.INSTANCE, Unit.INSTANCE, onChange);
    }

    /** The same name as a plain mutable state holding initial (the form fields). */
    public StateHolder(Object initial) {
        super(initial);
        this.host = null;
        this.visibleState = null;
        this.progress = null;
        this.inputModifier = null;
    }
}
