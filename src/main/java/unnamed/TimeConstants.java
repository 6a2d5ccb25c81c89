/*
 * Holds two static constants set at class initialization: ZERO_INT to 0 and ZERO_LONG to
 * ColorValues.defaultColor.
 */
package unnamed;

public abstract class TimeConstants {
    public static final int ZERO_INT;
    public static final long ZERO_LONG;

    static {
        ZERO_INT = 0;
        int code = ColorValues.defaultCode;
        ZERO_LONG = ColorValues.defaultColor;
    }
}
