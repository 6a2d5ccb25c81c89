// Stand-in for a holder of a host view (renamed).
package unnamed;

public final class ViewWrapper {
    public final Object view;

    public ViewWrapper(Object view) {
        this.view = view;
    }
}
