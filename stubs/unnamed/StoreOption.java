// Stand-in for an option of a store update (renamed; the updates here take none, so it carries no value).
package unnamed;

public final class StoreOption {
    public final Object value;

    public StoreOption(Object value) {
        this.value = value;
    }
}
