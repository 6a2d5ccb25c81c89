// Stand-in for Compose ui's ComposeUiNode.Companion (renamed), which the node emitters touch.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode INSTANCE = new ComposeUiNode();
    public static final ComposeUiNode companion = INSTANCE;
    public static final ComposeUiNode DEFAULT = INSTANCE;
}
