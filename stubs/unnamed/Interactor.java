// Stand-in for a one-argument callback of the renamed copy (a Function1 whose result is ignored).
package unnamed;

public interface Interactor {
    void accept(Object value);
}
