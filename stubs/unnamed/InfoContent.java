// Stand-in for a settings card's composable body (renamed).
package unnamed;

public interface InfoContent {
    Object render(Composer composer, int changed);
}
