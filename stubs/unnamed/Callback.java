// Stand-in for the function types (() -> Unit, (T) -> Unit) the screens pass as callbacks (renamed).
package unnamed;

/** A callback object; onUpdate hands the new value on to the object's own invoke (any arity it has). */
public interface Callback {
    default void onUpdate(Object previous, Object value) {
        if (this instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this).invoke();
        } else {
            Composer.call(this, value);
        }
    }
}
