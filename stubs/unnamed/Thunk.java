// Stand-in for a no-argument callback, () -> Unit (renamed).
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
    // Some renamed files override run() instead of invoke(); each defaults to the other.
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
