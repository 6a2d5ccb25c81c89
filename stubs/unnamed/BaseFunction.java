// Stand-in for kotlin.Function (renamed): the marker every function type extends.
package unnamed;

public interface BaseFunction {
}
