// Stand-in for a store update transform (renamed): kind 1 keeps the values as they are (a rewrite).
package unnamed;

public final class StoreTransform implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public StoreTransform(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object values, Object continuation) {
        return values;
    }
}
