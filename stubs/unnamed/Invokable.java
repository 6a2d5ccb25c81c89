// Stand-in for kotlin.jvm.functions.Function2 (renamed): a two-argument function (suspend lambdas take receiver and continuation).
package unnamed;

/**
 * Some renamed files call the one-argument form resume(value) (a Function1 in the original). Each
 * implementation overrides one form; the other defaults to it.
 */
public interface Invokable extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return resume(first);
    }

    default Object resume(Object value) {
        return invoke(value, null);
    }
}
