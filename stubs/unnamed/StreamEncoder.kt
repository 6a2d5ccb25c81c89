// Stand-in for protobuf's CodedOutputStream writing to an OutputStream (renamed, DataStore's copy).
package unnamed

/** Where encoded bytes go. */
fun interface OutputSink {
    fun write(bytes: ByteArray, offset: Int, length: Int)
}

/** Buffers the proto wire format and hands full buffers to [output]. */
class StreamEncoder {
    @JvmField var output: OutputSink? = null
    /**
     * At 20 bytes, this buffer is handed to output after every 20 bytes written, far more often
     * than with protobuf's own default buffer size.
     */
    @JvmField var buffer: ByteArray = ByteArray(20)
    @JvmField var limit: Int = 20
    @JvmField var position: Int = 0

    fun flush() {
        if (position > 0) {
            output!!.write(buffer, 0, position)
            position = 0
        }
    }

    private fun byte(b: Int) {
        if (position == limit) flush()
        buffer[position++] = b.toByte()
    }

    fun writeRaw(bytes: ByteArray) {
        for (b in bytes) byte(b.toInt())
    }

    fun writeVarint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            byte(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        byte(v.toInt())
    }

    fun writeTag(field: Int, wireType: Int) = writeVarint(((field shl 3) or wireType).toLong())

    fun writeFixed32(value: Int) {
        for (i in 0 until 4) byte((value ushr (8 * i)) and 0xFF)
    }

    fun writeFixed64(value: Long) {
        writeFixed32(value.toInt())
        writeFixed32((value ushr 32).toInt())
    }

    fun writeString(field: Int, value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        writeTag(field, 2)
        writeVarint(bytes.size.toLong())
        writeRaw(bytes)
    }

    fun writeMessage(field: Int, message: ProtoMessage) {
        writeTag(field, 2)
        writeVarint(message.serializedSize(null).toLong())
        message.writeTo(this)
    }
}
