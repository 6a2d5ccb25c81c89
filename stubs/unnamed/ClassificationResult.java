// Stand-in for Compose foundation's cached text classification (renamed).
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.List;

/** What was classified (text and the range/time key it was asked for), the result and its action icons. */
public final class ClassificationResult {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;
    public final List icons;

    public ClassificationResult(CharSequence text, long range, TextClassification classification, List icons) {
        this.text = text;
        this.range = range;
        this.classification = classification;
        this.icons = icons;
    }
}
