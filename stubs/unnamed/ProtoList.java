// Stand-in for protobuf-lite's growable list (renamed, DataStore's copy): length and removal by index.
package unnamed;

import java.util.ArrayList;

public class ProtoList extends ArrayList<Object> {
    public int length;

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        this.length = size();
        return added;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        this.length = size();
        return removed;
    }
}
