// Stand-in for a pane's composable content (renamed).
package unnamed;

public interface PaneContent {
    Object render(Composer composer, int changed);
}
