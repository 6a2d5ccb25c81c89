// Stand-in for Compose ui-text's TypefaceRequest (renamed).
package unnamed;

/** What to resolve: family, weight, style (0 normal, 1 italic), synthesis flags and the platform resolver's token. */
public final class FontRequest {
    public final FontSource fontFamily;
    public final FontWeightStyle fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public FontRequest(FontSource fontFamily, FontWeightStyle fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FontRequest)) {
            return false;
        }
        FontRequest r = (FontRequest) o;
        return java.util.Objects.equals(r.fontFamily, fontFamily) && r.fontWeight.equals(fontWeight) && r.fontStyle == fontStyle
                && r.fontSynthesis == fontSynthesis && java.util.Objects.equals(r.resourceLoaderCacheKey, resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey);
    }
}
