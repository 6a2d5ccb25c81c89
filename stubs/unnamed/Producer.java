// Stand-in for kotlin.jvm.functions.Function0 as a value producer (renamed).
package unnamed;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
