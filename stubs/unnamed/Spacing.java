// Stand-in for Compose ui's Modifier.Companion, the empty modifier, under the names several files use (renamed).
package unnamed;

public class Spacing extends ModifierBase {
    public static final Spacing INSTANCE = new Spacing();
    public static final Spacing EMPTY = INSTANCE;
    public static final Spacing DEFAULT = INSTANCE;
    public static final Spacing NONE = INSTANCE;
    public static final Spacing base = INSTANCE;
    public static final Spacing modifier = INSTANCE;
    // Side of the clock app's icon, in dp.
    public static final float iconSize = 40f;
}
