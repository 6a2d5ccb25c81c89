// Stand-in for a DataStore state stamped with a time (renamed): CoroutineLauncher kind 1 compares the stamps.
package unnamed;

/** A store state read at time value (a monotonic stamp), at the given version. */
public final class Timestamp extends StoreState {
    public final long value;

    public Timestamp(long value, int version) {
        super(version);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).value == this.value && ((Timestamp) other).version == this.version;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value) * 31 + this.version;
    }

    @Override
    public String toString() {
        return "Timestamp(" + this.value + ")";
    }
}
