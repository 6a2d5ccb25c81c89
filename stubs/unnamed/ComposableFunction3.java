// Stand-in for a composable lambda type taking a receiver (renamed): invoke(receiver, composer, changed).
package unnamed;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
