// Stand-in for Compose ui-graphics' Shape (renamed).
package unnamed;

/** Gives the outline of a drawing of a size (packed float px). */
public interface Shape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
