// Stand-in for the paragraph's font context handed to its span appliers (renamed).
package unnamed;

public final class FontContext {
    public final FontResolver resolver;

    public FontContext(FontResolver resolver) {
        this.resolver = resolver;
    }
}
