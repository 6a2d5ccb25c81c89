// Stand-in for Compose ui-text's AsyncTypefaceCache key (renamed).
package unnamed;

/** Cache key of a loaded font: the font itself. */
public final class FontCacheKey {
    /**
     * Compose's key also includes a loader key.
     */
    public final FontEntry font;

    public FontCacheKey(FontEntry font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontCacheKey && ((FontCacheKey) o).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
