// Stand-in for kotlin.jvm.functions.Function1 (renamed): a one-argument function.
package unnamed;

public interface SuspendFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
