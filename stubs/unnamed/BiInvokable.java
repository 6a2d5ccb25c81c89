// Stand-in for kotlin.jvm.functions.Function2 as some renamed files call it (resume(a, b)).
package unnamed;

public interface BiInvokable extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object resume(Object first, Object second) {
        return invoke(first, second);
    }
}
