// Stand-in for the Compose runtime's derivedStateOf (renamed).
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static DerivedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation);
    }
}
