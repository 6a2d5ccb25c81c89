// Stand-in for the collection library's MutableScatterMap with object keys (renamed).
package unnamed;

import java.util.Arrays;

// Open-addressing map.
public final class ScatterTable {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    public int capacity;

    public ScatterTable() {
        this(8);
    }

    public ScatterTable(int capacity) {
        // Capacity is rounded to a power of two, at least 8; the collection library's map keeps
        // capacities of the form two to the n minus one.
        init(Math.max(8, Integer.highestOneBit(Math.max(1, capacity - 1)) << 1));
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[capacity / 8 + 1];
        Arrays.fill(metadata, 0, capacity / 8, 0x8080808080808080L);
        metadata[capacity / 8] = -1L;
        this.size = 0;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xff;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xffL << shift) | (long) (value & 0xff) << shift;
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * -862048943;
        return h ^ h << 16;
    }

    public final int findIndex(Object key) {
        int h = hash(key);
        int mask = capacity - 1;
        int index = h >>> 7 & mask;
        // Probes one slot at a time in a straight line, where the collection library's map reads
        // eight control bytes at once and jumps by a growing multiple of eight.
        for (int probe = 0; probe < capacity; probe++, index = index + 1 & mask) {
            int c = control(index);
            if (c == 0x80) {
                return -1;
            }
            if (c == (h & 0x7f) && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    // The slot holding key, or the complement of a fresh slot claimed for it.
    public final int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        if ((size + 1) * 8 > capacity * 7) {
            grow();
        }
        int h = hash(key);
        int mask = capacity - 1;
        int index = h >>> 7 & mask;
        while (control(index) < 0x80) {
            index = index + 1 & mask;
        }
        setControl(index, h & 0x7f);
        keys[index] = key;
        size++;
        return ~index;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        init(oldCapacity * 2);
        for (int i = 0; i < oldCapacity; i++) {
            if ((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xff) < 0x80) {
                int slot = ~findInsertIndex(oldKeys[i]);
                values[slot] = oldValues[i];
            }
        }
    }

    public final Object get(Object key) {
        int index = findIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public final void set(Object key, Object value) {
        int index = findInsertIndex(key);
        values[index < 0 ? ~index : index] = value;
    }

    public final Object remove(Object key) {
        int index = findIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeValueAt(index);
        return old;
    }

    public final void removeValueAt(int index) {
        size--;
        setControl(index, 0xFE);
        keys[index] = null;
        values[index] = null;
    }
}
