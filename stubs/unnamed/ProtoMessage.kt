// Stand-in for protobuf-lite's GeneratedMessageLite as a serializable message (renamed, DataStore's copy).
package unnamed

/** A message that knows its encoded size and writes itself to an encoder. */
abstract class ProtoMessage : LiteMessage() {
    /** Fields this message did not know when parsed (for ArrangementPolicy). */
    @JvmField
    var unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY

    /** The encoded size in bytes ([schema] is unused: each message encodes itself). */
    abstract fun serializedSize(schema: Any?): Int

    abstract fun writeTo(encoder: StreamEncoder)
}
