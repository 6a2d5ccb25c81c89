// Stand-in for Compose foundation's TextLayoutResultProxy (renamed): a text field's laid-out text.
package unnamed;

public final class TextLayoutProxy {
    public final TextLayoutResult value;

    public TextLayoutProxy(TextLayoutResult value) {
        this.value = value;
    }
}
