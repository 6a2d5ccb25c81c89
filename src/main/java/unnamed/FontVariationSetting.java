/*
 * A value type for a font variation on the fixed weight axis "wght". Equality and hashing depend
 * only on the integer value, so two settings with the same weight are equal.
 */
package unnamed;

public final class FontVariationSetting {
    public final int value;

    public final String getAxisName() {
        return "wght";
    }

    /**
     * The int weight is widened to float; for example, 400 becomes 400.0.
     */
    public final float getValue() {
        return this.value;
    }

    public FontVariationSetting(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontVariationSetting)) {
            return false;
        }
        return this.value == ((FontVariationSetting) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the value plus a constant offset, so 400 hashes to 113071412, and equal
        // values give equal hashes.
        return this.value + 113071012;
    }

    @Override
    public final String toString() {
        return Strings.concat("FontVariation.Setting(axisName='wght', value=", this.value, ")");
    }
}
