// Stand-in for Compose ui-text's FinishComposingTextCommand (renamed).
package unnamed;

/** Ends the composing region; the plain buffer keeps none, so the text and selection stay as they are. */
public final class FinishComposingTextCommand implements TextEdit {
    @Override
    public void applyTo(EditingBuffer buffer) {
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
