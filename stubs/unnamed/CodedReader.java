// Stand-in for protobuf-lite's CodedInputStreamReader (renamed, DataStore's copy).
package unnamed;

import java.io.IOException;

/** Reads tags and fields from a ByteInput; lastTag is the tag readTag read last (0 at the end). */
public final class CodedReader {
    public final ByteInput source;
    public int lastTag;

    public CodedReader(ByteInput source) {
        this.source = source;
    }

    /** The next field's tag, or Integer.MAX_VALUE at the end of input (lastTag is then 0). */
    public int readTag() throws IOException {
        if (source.isAtEnd()) {
            lastTag = 0;
            return Integer.MAX_VALUE;
        }
        // An end-group tag does not end the reading here; protobuf's reader returns
        // Integer.MAX_VALUE for it.
        lastTag = (int) source.readRawVarint64();
        if (lastTag >>> 3 == 0) {
            throw new ParseException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag >>> 3;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((lastTag & 7) != wireType) {
            throw ParseException.invalidWireType();
        }
    }

    public byte[] readBytes() throws IOException {
        requireWireType(2);
        return source.readRawBytes((int) source.readRawVarint64());
    }
}
