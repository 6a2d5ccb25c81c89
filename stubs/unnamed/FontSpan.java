// Stand-in for Compose ui-text's TypefaceSpan (renamed).
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets a typeface on the text it covers. */
public final class FontSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public FontSpan(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
