// Stand-in for Compose ui-unit's TextUnit (a packed long: unit type high, float value low) (renamed).
package unnamed;

public final class TextUnits {
    public static final TextUnitType[] TYPES = TextUnitType.values();
    public static final long UNSPECIFIED = pack(0L, Float.NaN);

    public static long pack(long typeMask, float value) {
        return typeMask | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(TextUnitType.Sp.mask, value);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static TextUnitType type(long unit) {
        long mask = unit & 0xFF00000000L;
        return mask == TextUnitType.Sp.mask ? TextUnitType.Sp : mask == TextUnitType.Em.mask ? TextUnitType.Em : TextUnitType.Unspecified;
    }

    public static boolean isSp(long unit) {
        return type(unit) == TextUnitType.Sp;
    }

    public static boolean isUnspecified(long unit) {
        return type(unit) == TextUnitType.Unspecified;
    }

    /** Same unit and the same value (NaN equals NaN, as for unspecified). */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long unit) {
        switch (type(unit)) {
            case Sp:
                return value(unit) + ".sp";
            case Em:
                return value(unit) + ".em";
            default:
                return "Unspecified";
        }
    }
}
