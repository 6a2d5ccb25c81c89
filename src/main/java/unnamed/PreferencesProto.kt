// Stand-in for DataStore's preferences proto and serializer types: PreferenceMap/Value/StringSet messages, ByteString, MutablePreferences, Preferences.Key, CorruptionException, InvalidProtocolBufferException.
package unnamed

import java.io.IOException
import java.io.InputStream

/** protobuf-lite's InvalidProtocolBufferException: the bytes are not a valid message. */
class InvalidProtoException(message: String) : IOException(message)

/** DataStore's CorruptionException: the file can't be read as preferences. */
class CorruptedDataException(message: String, cause: Throwable?) : IOException(message, cause)

/** A preference's key; keys are equal when their names are. */
class PrefKey(@JvmField val name: String) {
    /**
     * Only the name counts, so any two keys with the same name address the same entry.
     */
    override fun equals(other: Any?): Boolean = other is PrefKey && other.name == name
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = name
}

/** Preferences that can be edited until frozen; the map keeps insertion order. */
class MutablePrefs(map: Map<PrefKey, Any>, startFrozen: Boolean) {
    /**
     * Copies the given map, so later changes to it don't reach these preferences.
     */
    private val map: MutableMap<PrefKey, Any> = LinkedHashMap(map)
    /**
     * Once true, every put and remove throws IllegalStateException from checkNotFrozen.
     */
    private var frozen = startFrozen

    /**
     * Starts with an empty map.
     */
    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    fun checkNotFrozen() {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
    }

    /**
     * There is no way to unfreeze, so once frozen the instance stays read-only.
     */
    fun freeze() {
        frozen = true
    }

    /**
     * Returns a read-only snapshot, so later puts are not seen through it.
     */
    fun asMap(): Map<PrefKey, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))

    operator fun get(key: PrefKey): Any? = map[key]

    fun put(key: PrefKey, value: Any?) {
        checkNotFrozen()
        // A null value removes the key, so put(key, null) acts like remove(key) but returns
        // nothing.
        if (value == null) {
            map.remove(key)
        } else {
            // Sets are copied so later edits of the caller's set don't reach in.
            map[key] = if (value is Set<*>) java.util.Collections.unmodifiableSet(value.toSet()) else value
        }
    }

    fun remove(key: PrefKey): Any? {
        checkNotFrozen()
        return map.remove(key)
    }

    /**
     * Equality ignores the frozen state, so a frozen and an editable instance with the same
     * entries are equal.
     */
    override fun equals(other: Any?): Boolean = other is MutablePrefs && other.map == map
    override fun hashCode(): Int = map.hashCode()
    /**
     * Example: keys a and b with values 1 and true print as {a = 1, b = true}.
     */
    override fun toString(): String = map.entries.joinToString(", ", "{", "}") { "${it.key.name} = ${it.value}" }
}

typealias PreferencesMap = MutablePrefs

/** protobuf's ByteString: immutable bytes. */
class ProtoBytes private constructor(private val bytes: ByteArray) {
    /**
     * Returns a copy, so callers can't change the held bytes.
     */
    fun toByteArray(): ByteArray = bytes.copyOf()
    fun size(): Int = bytes.size
    override fun equals(other: Any?): Boolean = other is ProtoBytes && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        @JvmField val EMPTY = ProtoBytes(ByteArray(0))

        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ProtoBytes = ProtoBytes(bytes.copyOfRange(offset, offset + size))
    }
}

/** Which value a PreferenceValue holds; the numbers are the proto's field numbers. */
enum class PreferenceValueCase(@JvmField val number: Int) {
    /**
     * The declaration order differs from the numbers, and forNumber searches by number rather than
     * by position.
     */
    BOOLEAN(1), FLOAT(2), INTEGER(3), LONG(4), STRING(5), STRING_SET(6), DOUBLE(7), BYTES(8), VALUE_NOT_SET(0);

    companion object {
        @JvmStatic
        fun forNumber(number: Int): PreferenceValueCase? = entries.firstOrNull { it.number == number }
    }
}

/** The builder of one of these messages; copyOnWrite makes the working instance editable. */
class ProtoBuilder(defaultInstance: LiteMessage) : MessageBuilder(defaultInstance) {
    fun copyOnWrite() {
        ensureOwnInstance()
    }
}

/** message StringSet { repeated string strings = 1; } */
class StringSetProto : ProtoMessage() {
    /**
     * Strings keep the order they were added or parsed in, and duplicates are kept.
     */
    private val list = ArrayList<String>()

    /**
     * A read-only view that reflects later addAllStrings calls.
     */
    fun strings(): List<String> = java.util.Collections.unmodifiableList(list)

    fun addAllStrings(values: Iterable<String>) {
        list.addAll(values)
    }

    override fun newMutableInstance(): LiteMessage = StringSetProto()
    override fun mergeFrom(other: LiteMessage) {
        // Merging appends the other set's strings after these ones.
        list.addAll((other as StringSetProto).list)
    }
    /**
     * Answers only method 5, with a new builder; every other method gets null.
     */
    override fun dynamicMethod(method: Int): Any? = if (method == 5) newBuilder() else null

    /**
     * Each string costs its tag, its length varint and its UTF-8 bytes, so "ab" is 1 + 1 + 2 = 4.
     */
    override fun serializedSize(schema: Any?): Int = list.sumOf { ProtoWire.stringSize(1, it) }

    override fun writeTo(encoder: StreamEncoder) {
        for (s in list) encoder.writeString(1, s)
    }

    companion object {
        /**
         * A shared empty instance marked immutable; it serves as the builder default and as the
         * fallback in PreferenceValue.stringSet.
         */
        @JvmField val DEFAULT = StringSetProto().also { it.markImmutable() }

        @JvmStatic
        fun newBuilder(): ProtoBuilder = ProtoBuilder(DEFAULT)

        fun parse(bytes: ByteArray): StringSetProto {
            val set = StringSetProto()
            // Field 1 with wire type 2 is a string; anything else is skipped, so unknown fields
            // are dropped.
            ProtoWire.read(bytes) { field, wire, r ->
                if (field == 1 && wire == 2) set.list.add(String(r.lengthDelimited(), Charsets.UTF_8)) else r.skip(wire)
            }
            return set
        }
    }
}

/** message Value { oneof value { bool, float, int32, int64, string, StringSet, double, bytes } } */
class PreferenceValue : ProtoMessage() {
    /**
     * Only one case is held at a time, and each setter replaces both the case and the value.
     */
    private var case = PreferenceValueCase.VALUE_NOT_SET
    private var value: Any? = null

    fun valueCase(): PreferenceValueCase? = case

    /**
     * Each getter falls back to its type's default when another case or none is set, so a LONG
     * value read with intValue gives 0.
     */
    fun booleanValue(): Boolean = value as? Boolean ?: false
    fun floatValue(): Float = value as? Float ?: 0.0f
    fun doubleValue(): Double = value as? Double ?: 0.0
    fun intValue(): Int = value as? Int ?: 0
    fun longValue(): Long = value as? Long ?: 0L
    fun stringValue(): String = value as? String ?: ""
    fun stringSet(): StringSetProto = value as? StringSetProto ?: StringSetProto.DEFAULT
    fun bytes(): ProtoBytes = value as? ProtoBytes ?: ProtoBytes.EMPTY

    private fun set(c: PreferenceValueCase, v: Any) {
        case = c
        value = v
    }

    fun setBooleanValue(v: Boolean) = set(PreferenceValueCase.BOOLEAN, v)
    fun setFloatValue(v: Float) = set(PreferenceValueCase.FLOAT, v)
    fun setDoubleValue(v: Double) = set(PreferenceValueCase.DOUBLE, v)
    fun setIntValue(v: Int) = set(PreferenceValueCase.INTEGER, v)
    fun setLongValue(v: Long) = set(PreferenceValueCase.LONG, v)
    fun setStringValue(v: String) = set(PreferenceValueCase.STRING, v)
    fun setStringSet(v: StringSetProto) = set(PreferenceValueCase.STRING_SET, v)
    fun setBytes(v: ProtoBytes) = set(PreferenceValueCase.BYTES, v)

    override fun newMutableInstance(): LiteMessage = PreferenceValue()
    override fun mergeFrom(other: LiteMessage) {
        val o = other as PreferenceValue
        // Merging an unset value keeps the current one, while a set value overwrites it.
        if (o.case != PreferenceValueCase.VALUE_NOT_SET) set(o.case, o.value!!)
    }
    override fun dynamicMethod(method: Int): Any? = if (method == 5) newBuilder() else null

    override fun serializedSize(schema: Any?): Int = when (case) {
        // A boolean is a tag byte plus one varint byte; a float adds 4 fixed bytes and a double 8,
        // each after a one-byte tag.
        PreferenceValueCase.BOOLEAN -> 2
        PreferenceValueCase.FLOAT -> 5
        PreferenceValueCase.DOUBLE -> 9
        // Negative ints are widened to long and take a 10-byte varint, so -1 gives 1 + 10 = 11.
        PreferenceValueCase.INTEGER -> 1 + ProtoWire.varintSize(intValue().toLong())
        PreferenceValueCase.LONG -> 1 + ProtoWire.varintSize(longValue())
        PreferenceValueCase.STRING -> ProtoWire.stringSize(5, stringValue())
        // A nested message takes a tag, a length varint and then the set's own bytes, so a set
        // holding "ab" is 1 + 1 + 4 = 6.
        PreferenceValueCase.STRING_SET -> stringSet().serializedSize(null).let { 1 + ProtoWire.varintSize(it.toLong()) + it }
        PreferenceValueCase.BYTES -> bytes().size().let { 1 + ProtoWire.varintSize(it.toLong()) + it }
        PreferenceValueCase.VALUE_NOT_SET -> 0
    }

    override fun writeTo(encoder: StreamEncoder) {
        when (case) {
            PreferenceValueCase.BOOLEAN -> { encoder.writeTag(1, 0); encoder.writeVarint(if (booleanValue()) 1L else 0L) }
            // Floats are written as their raw IEEE bits, so every bit pattern, NaN payloads
            // included, is kept.
            PreferenceValueCase.FLOAT -> { encoder.writeTag(2, 5); encoder.writeFixed32(java.lang.Float.floatToRawIntBits(floatValue())) }
            PreferenceValueCase.INTEGER -> { encoder.writeTag(3, 0); encoder.writeVarint(intValue().toLong()) }
            PreferenceValueCase.LONG -> { encoder.writeTag(4, 0); encoder.writeVarint(longValue()) }
            PreferenceValueCase.STRING -> encoder.writeString(5, stringValue())
            PreferenceValueCase.STRING_SET -> encoder.writeMessage(6, stringSet())
            PreferenceValueCase.DOUBLE -> { encoder.writeTag(7, 1); encoder.writeFixed64(java.lang.Double.doubleToRawLongBits(doubleValue())) }
            // Bytes are written by hand as tag, length and raw contents, matching the BYTES size
            // above.
            PreferenceValueCase.BYTES -> { encoder.writeTag(8, 2); encoder.writeVarint(bytes().size().toLong()); encoder.writeRaw(bytes().toByteArray()) }
            PreferenceValueCase.VALUE_NOT_SET -> {}
        }
    }

    companion object {
        @JvmField val DEFAULT = PreferenceValue().also { it.markImmutable() }

        @JvmStatic
        fun newBuilder(): ProtoBuilder = ProtoBuilder(DEFAULT)

        fun parse(bytes: ByteArray): PreferenceValue {
            val v = PreferenceValue()
            ProtoWire.read(bytes) { field, wire, r ->
                when (field) {
                    1 -> v.setBooleanValue(r.varint() != 0L)
                    2 -> v.setFloatValue(java.lang.Float.intBitsToFloat(r.fixed32()))
                    // The varint's low 32 bits become the int, which undoes the sign widening done
                    // in writeTo.
                    3 -> v.setIntValue(r.varint().toInt())
                    4 -> v.setLongValue(r.varint())
                    5 -> v.setStringValue(String(r.lengthDelimited(), Charsets.UTF_8))
                    6 -> v.setStringSet(StringSetProto.parse(r.lengthDelimited()))
                    7 -> v.setDoubleValue(java.lang.Double.longBitsToDouble(r.fixed64()))
                    8 -> r.lengthDelimited().let { v.setBytes(ProtoBytes.copyFrom(it, 0, it.size)) }
                    else -> r.skip(wire)
                }
            }
            return v
        }
    }
}

/** message PreferenceMap { map<string, Value> preferences = 1; } */
class PreferenceMapProto : ProtoMessage() {
    /**
     * Insertion order is kept, so entries are written in the order they were first added or
     * parsed.
     */
    private val map = LinkedHashMap<String, PreferenceValue>()

    fun preferencesMap(): Map<String, PreferenceValue> = java.util.Collections.unmodifiableMap(map)

    /**
     * Returns the live map for builders to edit; unlike preferencesMap it is not read-only.
     */
    fun mutablePreferencesMap(): MutableMap<String, PreferenceValue> = map

    override fun newMutableInstance(): LiteMessage = PreferenceMapProto()
    override fun mergeFrom(other: LiteMessage) {
        // Entries already present keep their position but take the other map's value, and new keys
        // are appended.
        map.putAll((other as PreferenceMapProto).map)
    }
    override fun dynamicMethod(method: Int): Any? = if (method == 5) newBuilder() else null

    private fun entrySize(key: String, value: PreferenceValue): Int {
        val v = value.serializedSize(null)
        // An entry is key field 1 plus value field 2 with its tag byte and length, so key "a" with
        // a true boolean is 3 + 1 + 1 + 2 = 7.
        return ProtoWire.stringSize(1, key) + 1 + ProtoWire.varintSize(v.toLong()) + v
    }

    override fun serializedSize(schema: Any?): Int =
        map.entries.sumOf { val e = entrySize(it.key, it.value); 1 + ProtoWire.varintSize(e.toLong()) + e }

    override fun writeTo(encoder: StreamEncoder) {
        for ((key, value) in map) {
            encoder.writeTag(1, 2)
            // The length has to come before the entry, so it is computed up front with entrySize.
            encoder.writeVarint(entrySize(key, value).toLong())
            encoder.writeString(1, key)
            encoder.writeMessage(2, value)
        }
    }

    companion object {
        @JvmField val DEFAULT = PreferenceMapProto().also { it.markImmutable() }

        @JvmStatic
        fun newBuilder(): ProtoBuilder = ProtoBuilder(DEFAULT)

        /** Reads the whole stream as one PreferenceMap. */
        @JvmStatic
        @Throws(InvalidProtoException::class)
        fun parseFrom(input: InputStream): PreferenceMapProto {
            val proto = PreferenceMapProto()
            // The whole stream is read into memory first, and bytes that end partway through a
            // field throw InvalidProtoException.
            ProtoWire.read(input.readBytes()) { field, wire, r ->
                if (field == 1 && wire == 2) {
                    var key = ""
                    // An entry with no value field keeps the shared default, which reads as
                    // VALUE_NOT_SET.
                    var value = PreferenceValue.DEFAULT
                    ProtoWire.read(r.lengthDelimited()) { f, w, er ->
                        when (f) {
                            1 -> key = String(er.lengthDelimited(), Charsets.UTF_8)
                            2 -> value = PreferenceValue.parse(er.lengthDelimited())
                            else -> er.skip(w)
                        }
                    }
                    // A key seen twice keeps its first position but takes the last value.
                    proto.map[key] = value
                } else {
                    r.skip(wire)
                }
            }
            return proto
        }
    }
}

/** The proto wire format: sizes and a reader. */
object ProtoWire {
    fun varintSize(value: Long): Int {
        var v = value
        var n = 1
        // Counts 7-bit groups: 127 fits in 1 byte, 128 and 300 need 2, and any negative value
        // needs 10.
        while (v and 0x7FL.inv() != 0L) {
            v = v ushr 7
            n++
        }
        return n
    }

    fun stringSize(field: Int, s: String): Int {
        val n = s.toByteArray(Charsets.UTF_8).size
        // Adds the tag, the length and the UTF-8 bytes, so field 5 holding "héllo" is 1 + 1 + 6 =
        // 8, because é takes two bytes.
        return varintSize((field shl 3).toLong()) + varintSize(n.toLong()) + n
    }

    class Reader(private val bytes: ByteArray) {
        /**
         * The position of the next unread byte; skip and lengthDelimited move it past whole
         * fields.
         */
        var pos = 0

        fun atEnd(): Boolean = pos >= bytes.size

        private fun byte(): Int {
            // Reading past the end here throws InvalidProtoException instead of an index error.
            if (pos >= bytes.size) throw InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.")
            return bytes[pos++].toInt() and 0xFF
        }

        fun varint(): Long {
            var result = 0L
            var shift = 0
            // Takes at most ten bytes, and a tenth byte that still has its continuation bit
            // throws; for example, bytes AC 02 give 44 + (2 << 7) = 300.
            while (shift < 64) {
                val b = byte()
                result = result or ((b and 0x7F).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
            throw InvalidProtoException("CodedInputStream encountered a malformed varint.")
        }

        /**
         * Little-endian, so bytes 01 00 00 00 read as 1.
         */
        fun fixed32(): Int = byte() or (byte() shl 8) or (byte() shl 16) or (byte() shl 24)

        /**
         * The low word is masked so its sign bit doesn't spill into the high word.
         */
        fun fixed64(): Long = (fixed32().toLong() and 0xFFFFFFFFL) or (fixed32().toLong() shl 32)

        fun lengthDelimited(): ByteArray {
            val n = varint().toInt()
            // A negative length, which toInt can produce, or a length past the end throws before
            // any copy is made.
            if (n < 0 || pos + n > bytes.size) throw InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.")
            return bytes.copyOfRange(pos, pos + n).also { pos += n }
        }

        /**
         * Skips a field it doesn't want: varints and length-delimited fields are read and dropped,
         * fixed fields move the position by 8 or 4, and wire types 3 and 4 throw.
         */
        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> pos += 8
                2 -> lengthDelimited()
                5 -> pos += 4
                else -> throw InvalidProtoException("Protocol message tag had invalid wire type.")
            }
        }
    }

    /** Calls [onField] with (field number, wire type, reader) for each field of [bytes]. */
    fun read(bytes: ByteArray, onField: (Int, Int, Reader) -> Unit) {
        val r = Reader(bytes)
        while (!r.atEnd()) {
            // The low 3 bits are the wire type and the rest is the field number, so tag 0x0A is
            // field 1 with wire type 2.
            val tag = r.varint().toInt()
            // Field number 0 is never valid, so a zero tag ends parsing with an exception rather
            // than being skipped.
            if (tag ushr 3 == 0) throw InvalidProtoException("Protocol message contained an invalid tag (zero).")
            // The callback must consume the field's payload, or the next tag would be read from
            // inside it.
            onField(tag ushr 3, tag and 7, r)
        }
    }
}
