// Stand-in for an animation's value sampler lambda (renamed).
package unnamed;

public final class Sampler {
    public final Object block;
    public final byte kind;

    public Sampler(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
