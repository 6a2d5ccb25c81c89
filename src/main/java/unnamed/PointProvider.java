/*
 * Supplies a PointValue for a given integer index.
 */
package unnamed;

public interface PointProvider {
    PointValue get(int index);
}
