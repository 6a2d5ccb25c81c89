// Stand-in for a popup that places itself with a position provider (renamed).
package unnamed;

public interface PositionTarget {
    void setPositionProvider(PositionProvider provider);

    void update();
}
