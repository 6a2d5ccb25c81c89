// Stand-in for Compose ui-text's TypefaceResult (renamed).
package unnamed;

/** A resolved typeface (Loaded) or one still loading; value is the typeface to use now. */
public interface TypefaceResult {
    Object getValue();
}
