// Stand-in for Kotlin's roundToLong and a colour-token resolver (renamed).
package unnamed;

public final class UiMath {
    public static final long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    public static final PaneColors resolve(Object token, Composer composer, int changed) {
        return new PaneColors(Components.palette(composer));
    }
}
