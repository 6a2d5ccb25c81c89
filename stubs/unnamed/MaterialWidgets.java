// Stand-in for the Material3 components the screens call under one name (renamed): Button, Card (a list row), Icon, drawn by Components.
package unnamed;

public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    /** A filled button. */
    public static void Button(String label, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        Components.button(composer, label, onClick, Components.mod(modifier), 0);
    }

    public static void PrimaryButton(String label, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        Components.button(composer, label, onClick, Components.mod(modifier), 0);
    }

    /** An outlined button. */
    public static void SecondaryButton(String label, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        Components.button(composer, label, onClick, Components.mod(modifier), 2);
    }

    /** A list row card: title, optional summary, trailing content, a divider above when divider is set. */
    public static void Card(String title, Object modifier, String summary, boolean divider, Object trailing, Composer composer, int changed, int defaults) {
        Components.card(composer, title, Components.mod(modifier), summary, divider, trailing);
    }

    public static void IconView(Object icon, Object modifier, Composer composer, int changed) {
        Components.icon(composer, icon, Components.mod(modifier), 0L);
    }
}
