// Stand-in for Kotlin's Function0 (renamed): a callback with no arguments and a result.
package unnamed;

/**
 * Renamed files name the call invoke(), execute() or run(); an implementation overrides one of
 * them and the other two route to it (invoke -> execute -> run -> invoke).
 */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
    /**
     * Kotlin's Function0 leaves invoke abstract. Here it has a body, so an implementing class
     * compiles without overriding anything.
     */
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
