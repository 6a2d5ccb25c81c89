// Stand-in for kotlin.math's roundToInt and roundToLong (renamed).
package unnamed;

public final class MathUtils {
    /** Rounds half up; NaN cannot be rounded and throws, as in Kotlin. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Rounds half up to a long; NaN throws, as in Kotlin. */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }
}
