// Stand-in for kotlin.jvm.internal.Lambda (renamed): the base of compiled Kotlin lambdas with their arity.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
