// Stand-in for Compose ui-text's getAndroidTypefaceStyle (renamed).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyles {
    /** Bold from weight 600 up; italic when style is 1. */
    public static int toStyle(FontWeightStyle weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
