// Stand-in for kotlin.jvm.functions.Function2 (renamed): a two-argument callback.
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
