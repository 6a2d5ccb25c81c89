// Stand-in for the collection library's MutableObjectIntMap (renamed): object keys with int values.
package unnamed;

/** Open-addressing map laid out as ScatterTable: one control byte per slot, eight to a long of metadata. */
public final class ObjectIntTable {
    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;

    /** Empties the slot at index: its control byte becomes "deleted" (0xFE). */
    public final void removeValueAt(int index) {
        size--;
        int shift = (index & 7) << 3;
        // Unlike the library, the slot's cloned metadata byte is left unchanged.
        metadata[index >> 3] = metadata[index >> 3] & ~(0xffL << shift) | 0xFEL << shift;
        keys[index] = null;
    }
}
