// Stand-in for a Kotlin function that callers invoke with two arguments (Function2) or resume with one.
package unnamed;

/**
 * Some callers use the one-argument form resume(value). Each implementation overrides one form; the
 * other defaults to it.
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
