// Stand-in for protobuf-lite's Protobuf schema registry (renamed, DataStore's copy).
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public static final Schema SCHEMA = new Schema();

    /** One schema serves every LiteMessage: the messages do their own merging. */
    public Schema schemaFor(Class<?> type) {
        return SCHEMA;
    }

    public static final class Schema {
        public void makeImmutable(LiteMessage message) {
            message.markImmutable();
        }

        public void mergeFrom(LiteMessage to, LiteMessage from) {
            to.mergeFrom(from);
        }
    }
}
