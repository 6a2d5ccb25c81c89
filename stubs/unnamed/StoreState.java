// Stand-in for DataStore's State (renamed): a store state stamped with the version it was read at.
package unnamed;

public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
