// Stand-in for an entry a renamed session collects: a value and the owner it came from.
package unnamed;

public final class Entry {
    public final Object value;
    public final EntryOwner owner;

    public Entry(Object value, EntryOwner owner) {
        this.value = value;
        this.owner = owner;
    }
}
