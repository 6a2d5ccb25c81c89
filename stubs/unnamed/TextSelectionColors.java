// Stand-in for Compose foundation's TextSelectionColors (renamed): the colour of the selection and cursor handles.
package unnamed;

public final class TextSelectionColors {
    /**
     * Compose's TextSelectionColors also has backgroundColor.
     */
    public final long handleColor;

    public TextSelectionColors(long handleColor) {
        this.handleColor = handleColor;
    }
}
