// Stand-in for Compose ui-text's platform typeface creation and the resolver's typeface cache links (renamed).
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/**
 * Two roles, as the callers use it: the platform typeface factory (kind 5 = weights passed straight
 * to Typeface.create, API 28+; other kinds map weights to named families), and one link of a
 * resolver's cache (a resolved result and the link before it).
 */
public final class TypefaceCache {
    public final int kind;
    public final TypefaceResult result;
    public final TypefaceCache previous;
    public final Object value;

    public TypefaceCache(int kind) {
        this.kind = kind;
        this.result = null;
        this.previous = null;
        this.value = null;
    }

    public TypefaceCache(TypefaceResult result, TypefaceCache previous) {
        this.kind = previous != null ? previous.kind : 0;
        this.result = result;
        this.previous = previous;
        this.value = result.getValue();
    }

    /** The platform factory for this API level. */
    public static TypefaceCache platform() {
        return new TypefaceCache(Build.VERSION.SDK_INT >= 28 ? 5 : 0);
    }

    /** A family (null = default) at an exact weight and style (0 normal, 1 italic); API 28+. */
    public static Typeface createWeighted(String family, FontWeightStyle weight, int style) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight.weight, style == 1);
        }
        return Typeface.create(base, TypefaceStyles.toStyle(weight, style));
    }

    /** A family (null = default) with the bold/italic style nearest the weight and style. */
    public static Typeface createStyled(String family, FontWeightStyle weight, int style) {
        int s = TypefaceStyles.toStyle(weight, style);
        return family == null || family.isEmpty() ? Typeface.defaultFromStyle(s) : Typeface.create(family, s);
    }

    /**
     * The typeface the text layer uses for a weight (null = normal) and style: the default family's
     * bold/italic variant (the weighted create has no Robolectric shadow).
     */
    public static Typeface typefaceFor(FontWeightStyle weight, int style) {
        return createStyled(null, weight != null ? weight : FontWeightStyle.NORMAL, style);
    }
}
