// Stand-in for a renamed rendering parameter RenderCallbacks passes through (no members read).
package unnamed;

public interface RenderTarget {
}
