// Stand-in for Compose ui-graphics' DrawTransform back-reference to its DrawContext (renamed).
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
