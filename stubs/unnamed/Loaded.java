// Stand-in for Compose text's TypefaceResult.Immutable (a loaded typeface, renamed).
package unnamed;

public final class Loaded implements TypefaceResult {
    public final Object typeface;

    public Loaded(Object typeface) {
        this.typeface = typeface;
    }

    @Override
    public Object getValue() {
        return typeface;
    }
}
