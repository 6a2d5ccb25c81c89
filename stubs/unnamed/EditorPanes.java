// Stand-in for Compose foundation's Canvas/Spacer(modifier) as the image helper calls it (renamed).
package unnamed;

public final class EditorPanes {
    /** A leaf node sized and drawn by its modifier. */
    public static void ChooseEditorPane(Object modifier, Composer composer, int changed) {
        Layouts.emit(modifier, composer, changed);
    }
}
