// Stand-in for Compose ui's Alignment.Vertical (renamed).
package unnamed;

public interface VerticalAlign {
    // Offset of an item of size within space.
    int align(int size, int space);
}
