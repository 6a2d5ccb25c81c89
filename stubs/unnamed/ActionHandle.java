// Stand-in for a remembered action handed to a pane through a local (renamed).
package unnamed;

public final class ActionHandle {
    public final Object action;

    public ActionHandle(Object action) {
        this.action = action;
    }

    public final Object run() {
        return Composer.call(action);
    }
}
