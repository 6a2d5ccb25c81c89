// Stand-in for the pane locals of the editor panes (renamed).
package unnamed;

public final class PaneLocals {
    /** The pane's action handle; null when no pane provides one. */
    public static final CompositionKey actionLocal = new CompositionKey("LocalPaneAction", null);
    /** The pane colours; null when no pane provides them. */
    public static final CompositionKey colorsLocal = new CompositionKey("LocalPaneColors", null);

    private PaneLocals() {
    }
}
