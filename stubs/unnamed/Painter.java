// Stand-in for Compose ui-graphics' Painter (renamed).
package unnamed;

/** Something drawable into a box: draws into size (packed float px) at the scope's origin; a specified tint replaces the colours. */
public abstract class Painter {
    public abstract void draw(DrawScope scope, long size, long tint);
}
