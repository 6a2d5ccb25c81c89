// Stand-in for kotlin.jvm.internal.Lambda (renamed): a lambda object that knows its arity.
package unnamed;

public abstract class AbstractLambda implements kotlin.jvm.internal.FunctionBase<Object> {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
