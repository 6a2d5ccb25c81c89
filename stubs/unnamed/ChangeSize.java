// Stand-in for Compose animation's ChangeSize (the size change of an expand/shrink transition, renamed).
package unnamed;

public final class ChangeSize {
    public final Sampler size;
    public final SpringSpec spec;

    public ChangeSize(Sampler size, SpringSpec spec) {
        this.size = size;
        this.spec = spec;
    }
}
