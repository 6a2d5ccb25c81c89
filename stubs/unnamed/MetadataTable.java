// Stand-in for the emoji2 library's MetadataList (a FlatBuffers table, renamed).
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
