// Stand-in for the Compose runtime's DerivedSnapshotState (derivedStateOf; renamed).
package unnamed;

/**
 * A value computed from other states. Reading it runs the calculation, so the states the calculation
 * reads are recorded for the reader (composition or layout) and their writes reach it.
 */
public final class DerivedState implements ObservableState {
    /** A 0-arg function. */
    public final Object calculation;

    public DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Runs calculation on every read; Compose caches the value until a state it read changes.
        return Composer.call(calculation);
    }
}
