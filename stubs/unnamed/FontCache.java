// Stand-in for Compose ui-text's PlatformFontLoader (renamed).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a font's typeface: a resource id through the context, a File or a path from the file system. */
public final class FontCache {
    public final Context context;

    public FontCache(Context context) {
        this.context = context;
    }

    public Object load(FontEntry font) {
        Object source = font.source;
        if (source instanceof Integer) {
            return context.getResources().getFont((Integer) source);
        }
        if (source instanceof java.io.File) {
            return Typeface.createFromFile((java.io.File) source);
        }
        if (source instanceof String) {
            return Typeface.createFromFile((String) source);
        }
        throw new IllegalArgumentException("Unknown font type: " + font);
    }
}
