// Stand-in for the app's settings row and button composables (renamed): plain forwards to Components.
package unnamed;

public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** A settings row: title, optional detail under it, trailing content at its end. */
    public static void item(String title, Object modifier, String detail, boolean divider, Object trailing, Composer composer, int changed, int defaults) {
        Components.card(composer, title, (Modifier) modifier, detail, divider, trailing);
    }

    /** A text button; a null modifier is the empty one. */
    public static void button(String label, Action onClick, Object modifier, Composer composer, int changed, int defaults) {
        Components.button(composer, label, onClick, (Modifier) modifier, 1);
    }
}
