// Stand-in for a proxy around a view binding (renamed).
package unnamed;

public final class BindingProxy {
    public final Binding binding;

    public BindingProxy(Binding binding) {
        this.binding = binding;
    }
}
