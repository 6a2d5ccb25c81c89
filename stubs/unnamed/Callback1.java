// Stand-in for a one-argument Kotlin function type (renamed).
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
