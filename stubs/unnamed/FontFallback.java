// Stand-in for Compose ui-text's platform fallback typeface resolution (renamed).
package unnamed;

/** The platform typeface for a request's weight and style, when its fonts cannot be used. */
public final class FontFallback {
    public Object resolve(FontRequest request) {
        return TypefaceCache.typefaceFor(request.fontWeight, request.fontStyle);
    }
}
