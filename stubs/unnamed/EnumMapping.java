// Stand-in for Kotlin's enum-entries and data-class hash helpers (renamed).
package unnamed;

public final class EnumMapping {
    /** The ordinals of the nine-entry enum EnumOrdinalMap maps (its `values()` in order). */
    public static final int[] ordinals = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    private EnumMapping() {
    }

    /** One step of a data class's hashCode: (hash(value) + acc) * factor. */
    public static int combine(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }
}
