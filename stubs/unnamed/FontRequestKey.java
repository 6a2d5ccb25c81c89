// Stand-in for Compose ui-text's AsyncFontListLoader (renamed).
package unnamed;

import java.util.List;

/**
 * Loads the fonts still pending for a request, one after another, keeping the typeface to use
 * meanwhile (current); onAsyncLoaded hears of the first that loads.
 */
public final class FontRequestKey {
    public final List fontList;
    public Object current;
    public final FontRequest request;
    public final Object cache;
    public final Invokable onAsyncLoaded;
    public final FontCache loader;
    public boolean cacheable = true;

    public FontRequestKey(List fontList, Object initialType, FontRequest request, Object cache, Invokable onAsyncLoaded, FontCache loader) {
        this.fontList = fontList;
        this.current = initialType;
        this.request = request;
        this.cache = cache;
        this.onAsyncLoaded = onAsyncLoaded;
        this.loader = loader;
    }

    /** Tries each font in turn; the first typeface loaded becomes current and is reported. */
    public void load() {
        for (Object f : fontList) {
            Object typeface;
            try {
                typeface = loader.load((FontEntry) f);
            } catch (Exception e) {
                typeface = null;
            }
            if (typeface != null) {
                current = typeface;
                onAsyncLoaded.resume(new FontResult(typeface, true));
                return;
            }
        }
        cacheable = false;
    }
}
