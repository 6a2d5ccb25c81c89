// Stand-in for Compose ui's ComposeUiNode.Companion (renamed), which the node emitters touch.
package unnamed;

public final class ComposeTheme {
    public static final ComposeTheme INSTANCE = new ComposeTheme();
    public static final ComposeTheme companion = INSTANCE;
    public static final ComposeTheme DEFAULT = INSTANCE;
}
