// Stand-in for Compose ui-text's FontListFontFamilyTypefaceAdapter with its platform resolver (renamed).
package unnamed;

/** The parts the resolver reads: the async state, the font loader, the fallback and the platform typeface factory. */
public final class FontLoader {
    /** Holds the platform typeface factory (a TypefaceCache). */
    public static final class PlatformResolver {
        public final Object typefaces = TypefaceCache.platform();
    }

    public final ResolverState asyncResolver;
    public final FontCache platformLoader;
    public final FontFallback fallback = new FontFallback();
    public final PlatformResolver platformResolver = new PlatformResolver();

    public FontLoader(ResolverState asyncResolver, FontCache platformLoader) {
        this.asyncResolver = asyncResolver;
        this.platformLoader = platformLoader;
    }
}
