// Stand-in for the element type of a renamed indexed collection (PointProvider.get's result).
package unnamed;

public interface PointValue {
}
