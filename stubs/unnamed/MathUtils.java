// Stand-in for kotlin.math's roundToInt (renamed).
package unnamed;

public final class MathUtils {
    /** Rounds half up; NaN cannot be rounded and throws, as in Kotlin. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
