// Stand-in for a renamed (index, limit) pair: CallbackDispatcher kind 11 tests index >= limit.
package unnamed;

public final class IndexedItem {
    public final Integer index;
    public final int limit;

    public IndexedItem(Integer index, int limit) {
        this.index = index;
        this.limit = limit;
    }
}
