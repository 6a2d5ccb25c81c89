// Stand-in for kotlin.jvm.functions.Function0 (renamed): a no-argument function.
package unnamed;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
    /** The call under the name BackInvokedDispatcher uses. */
    default Object run() {
        return invoke();
    }
}
