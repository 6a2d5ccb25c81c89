// Stand-in for Compose ui-geometry's toStringAsFixed(1) (renamed).
package unnamed;

public final class Floats {
    /** One decimal place, as Rect.toString prints its edges. */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** value clamped into min..max. */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
