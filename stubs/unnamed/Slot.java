// Stand-in for the slot an invalidated node entry is reconciled against (renamed): the value it last saw.
package unnamed;

public final class Slot {
    public Object value;

    public Slot(Object value) {
        this.value = value;
    }
}
