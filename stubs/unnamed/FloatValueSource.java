// Stand-in for a renamed library interface giving a float (ArrangementPolicy implements it).
package unnamed;

public interface FloatValueSource {
    float slideOut();
}
