// Stand-in for Compose ui's Alignment.Horizontal (renamed).
package unnamed;

public interface HorizontalAlignment {
    /** Offset of an item of size within space, mirrored for right-to-left. */
    int align(int size, int space, LayoutDirection layoutDirection);
}
