// Stand-in for protobuf-lite's UnknownFieldSetLite (renamed, DataStore's copy).
package unnamed;

import java.util.Arrays;

/** Fields a message did not know, kept as (tag, value) pairs; EMPTY is shared and immutable. */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int size = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, size);
            objects = Arrays.copyOf(objects, size);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
