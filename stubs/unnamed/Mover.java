// Stand-in for Compose animation's ChangeSize (the size change of an expand/shrink transition, renamed).
package unnamed;

public final class Mover {
    public final Sampler size;
    public final SpringSpec spec;

    public Mover(Sampler size, SpringSpec spec) {
        this.size = size;
        this.spec = spec;
    }
}
