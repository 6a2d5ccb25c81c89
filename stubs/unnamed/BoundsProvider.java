// Stand-in for bringIntoView's rect provider (renamed): the rect (Bounds) to show, or null for the whole node.
package unnamed;

public interface BoundsProvider extends kotlin.jvm.functions.Function0<Object> {
}
