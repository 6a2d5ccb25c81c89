// Stand-in for a copyable ordering (renamed).
package unnamed;

public final class Sorter {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public static final Sorter copy(Sorter source) {
        Sorter copy = new Sorter();
        copy.items.addAll(source.items);
        return copy;
    }
}
