// Stand-in for a renamed listener that forwards to a callback on behalf of its target.
package unnamed;

public class TargetListener {
    public final ListenerTarget target;
    public final Object callback;

    public TargetListener(ListenerTarget target, Object callback) {
        this.target = target;
        this.callback = callback;
    }
}
