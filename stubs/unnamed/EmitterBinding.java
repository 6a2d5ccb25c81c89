// Stand-in for a listener bound to its target (renamed), as a DispatchContinuation registers it.
package unnamed;

public final class EmitterBinding {
    public final Object listener;
    public final ListenerTarget target;

    public EmitterBinding(Object listener, ListenerTarget target) {
        this.listener = listener;
        this.target = target;
    }
}
