// Stand-in for the Compose runtime's derivedStateOf (renamed).
package unnamed;

public final class LOG_LEVEL {
    private LOG_LEVEL() {
    }

    public static DerivedState modifyValue(Object calculation) {
        return new DerivedState(calculation);
    }
}
