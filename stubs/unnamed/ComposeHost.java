// Stand-in for a host of composable content with its values store (renamed).
package unnamed;

/** compose() runs the content (a 0-arg function) and gives its result; store is the installed values store. */
public final class ComposeHost {
    public final Object content;
    public Object store;

    public ComposeHost(Object content, Object store) {
        this.content = content;
        this.store = store;
    }

    public Object compose() {
        return Composer.call(content);
    }
}
