// Stand-in for Compose foundation's TextLayoutResultProxy (renamed): a text field's laid-out text.
package unnamed;

public final class TextLayoutProxy {
    public final CairoSurface value;

    public TextLayoutProxy(CairoSurface value) {
        this.value = value;
    }
}
