// Stand-in for Compose's DrawScope.() -> Unit draw lambdas (renamed).
package unnamed;

/** A draw lambda: invoke(DrawScope). */
public interface DrawBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
