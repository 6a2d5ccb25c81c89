// Stand-in for protobuf-lite's UninitializedMessageException (renamed, DataStore's copy).
package unnamed;

/**
 * protobuf's class also offers getMissingFields and asInvalidProtocolBufferException; this one has
 * neither.
 */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
