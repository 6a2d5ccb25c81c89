// Stand-in for a renamed one-argument lambda object (kind picks the case) passed to a panel animation.
package unnamed;

/** Called with the animated value on each step; the kinds used so far only observe it. */
public final class SizeTransaction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public Object last;

    public SizeTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        last = value;
        return kotlin.Unit.INSTANCE;
    }
}
