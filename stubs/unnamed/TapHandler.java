// Stand-in for a tap callback of a press gesture (renamed): gets the packed Offset of the tap.
package unnamed;

public interface TapHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
