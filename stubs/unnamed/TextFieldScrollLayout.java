// Stand-in for Compose foundation's VerticalScrollLayoutModifier (renamed): what a text field's scrolled placement reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollLayout {
    public final TextFieldScrollPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    /** Gives the text's current TextLayoutProxy, or null before the text is laid out. */
    public final Function0 textLayoutResultProvider;

    public TextFieldScrollLayout(TextFieldScrollPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
}
