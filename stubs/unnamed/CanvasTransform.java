// Stand-in for Compose ui-graphics' DrawTransform (renamed).
package unnamed;

/** Transforms applied to the current canvas of a draw context; pivots are packed float offsets. */
public interface CanvasTransform {
    void scale(float sx, float sy, long pivot);

    void rotate(float degrees, long pivot);

    void translate(float dx, float dy);

    void clipPath(PathHolder path, int clipOp);
}
