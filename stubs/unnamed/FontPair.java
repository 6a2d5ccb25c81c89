// Stand-in for Kotlin's Pair as the font resolver returns (fonts still loading, typeface now) (renamed).
package unnamed;

public final class FontPair {
    public final Object first;
    public final Object second;

    public FontPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
