// Stand-in for a selection callback, (T) -> Unit (renamed).
package unnamed;

public interface ItemCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
