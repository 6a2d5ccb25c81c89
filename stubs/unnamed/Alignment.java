// Stand-in for Compose ui's Alignment (renamed).
package unnamed;

public interface Alignment {
    // Packed IntOffset of a packed IntSize item within a packed IntSize space.
    long align(long size, long space, LayoutDirection layoutDirection);
}
