// Stand-in for Compose ui-text's FontFamily.Resolver (renamed).
package unnamed;

/** Resolves a weight and style of the default family to a platform typeface. */
public final class FontFamilyResolver {
    /**
     * Synthesis is ignored here; Compose's resolver applies it.
     */
    public TypefaceResult resolve(FontWeightValue weight, FontStyleValue style, int synthesis, int features) {
        FontWeightStyle w = weight instanceof FontWeightStyle ? (FontWeightStyle) weight : FontWeightStyle.NORMAL;
        return new Loaded(TypefaceCache.typefaceFor(w, style != null ? style.value : 0));
    }
}
