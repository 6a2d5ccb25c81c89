// Stand-in for protobuf-lite's GeneratedMessageLite (renamed, DataStore's copy); the real DataStore on the class path does the app's serialization.
package unnamed;

/**
 * Only the copy-on-write state MessageBuilder uses: a message is mutable until made immutable.
 */
public abstract class LiteMessage {
    public boolean mutable = true;

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void markImmutable() {
        this.mutable = false;
    }

    /** A fresh mutable message of the same type. */
    public abstract LiteMessage newMutableInstance();

    /** Copies other's set fields into this message. */
    public abstract void mergeFrom(LiteMessage other);

    /** Method 5 is NEW_BUILDER in protobuf-lite's numbering. */
    public abstract Object dynamicMethod(int method);

    /** Whether every required field is set; messages without required fields always are. */
    public boolean isInitialized() {
        return true;
    }

    public static boolean isInitialized(LiteMessage message, boolean memoize) {
        // memoize is ignored here. protobuf-lite's static isInitialized can cache the answer in
        // the message when it is set.
        return message.isInitialized();
    }
}
