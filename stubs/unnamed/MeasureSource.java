// Stand-in for a deferred measurement (renamed).
package unnamed;

public interface MeasureSource {
    Object measure();
}
