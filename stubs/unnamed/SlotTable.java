// Stand-in for the entries an item scope collects, by id (renamed).
package unnamed;

import java.util.TreeMap;

/** Entries by id, in id order; setting an id again replaces its entry. */
public final class SlotTable {
    public final TreeMap<Integer, Object> entries = new TreeMap<>();

    public void set(int id, Object value) {
        entries.put(id, value);
    }

    public Object get(int id) {
        return entries.get(id);
    }

    public int size() {
        return entries.size();
    }

    public void clear() {
        entries.clear();
    }
}
