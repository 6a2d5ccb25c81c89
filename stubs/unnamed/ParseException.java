// Stand-in for protobuf-lite's InvalidProtocolBufferException (renamed, DataStore's copy).
package unnamed;

import java.io.IOException;

public class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }

    public static ParseException invalidWireType() {
        return new ParseException("Protocol message tag had invalid wire type.");
    }
}
