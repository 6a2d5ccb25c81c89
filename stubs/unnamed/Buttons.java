// Stand-in for material3's Button as ComposeUtils calls it (renamed): forwards to Components.button.
package unnamed;

public final class Buttons {
    /** A filled button with label; mask bit 1 leaves modifier at Modifier.Companion. */
    public static void primaryButton(String label, Object onClick, ModifierChain modifier, Composer composer, int changed, int mask) {
        Components.button(composer, label, onClick, (mask & 1) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier, 0);
    }
}
