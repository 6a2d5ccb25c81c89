// Stand-in for protobuf-lite's CodedInputStream byte-array reader (renamed, DataStore's copy).
package unnamed;

import java.io.IOException;

public final class ByteInput {
    public final byte[] buffer;
    public int pos;
    public final int limit;

    public ByteInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public boolean isAtEnd() {
        return pos >= limit;
    }

    byte next() throws IOException {
        if (pos >= limit) {
            throw new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[pos++];
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = next();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ParseException("CodedInputStream encountered a malformed varint.");
    }

    public int readRawLittleEndian32() throws IOException {
        return (next() & 0xFF) | (next() & 0xFF) << 8 | (next() & 0xFF) << 16 | (next() & 0xFF) << 24;
    }

    public long readRawLittleEndian64() throws IOException {
        return (readRawLittleEndian32() & 0xFFFFFFFFL) | (long) readRawLittleEndian32() << 32;
    }

    public byte[] readRawBytes(int size) throws IOException {
        // A negative size gets the end-of-input message here, where protobuf reports a negative
        // size with its own message.
        if (size < 0 || size > limit - pos) {
            throw new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] out = java.util.Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return out;
    }
}
