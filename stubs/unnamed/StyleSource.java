// Stand-in for a renamed library interface giving an optional paint source (ArrangementPolicy implements it).
package unnamed;

public interface StyleSource {
    PaintSource takeIf();
}
