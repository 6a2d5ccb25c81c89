// Stand-in for an onClick lambda type, () -> Unit (renamed).
package unnamed;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
