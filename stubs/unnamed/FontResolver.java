// Stand-in for Compose ui-text's TypefaceDirtyTracker-holding span font resolution state (renamed).
package unnamed;

/** The family resolver and the chain of typefaces resolved so far (head first). */
public final class FontResolver {
    public final Object familyResolver;
    public TypefaceCache cache;

    public FontResolver(Object familyResolver) {
        this.familyResolver = familyResolver;
    }
}
