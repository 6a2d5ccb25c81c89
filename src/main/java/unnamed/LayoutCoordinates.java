/*
 * Declares a layout node's geometry: attachment, packed size, parent, and conversions of packed
 * positions between this node, its ancestors, the root and the window. Only localBoundingBoxOf has
 * a body.
 */
package unnamed;

public interface LayoutCoordinates {
    boolean isAttached();

    void calculateTransformMatrix(float[] matrix);

    long localPositionOf(LayoutCoordinates LayoutCoordinates, long position);

    void transformToAncestor(LayoutCoordinates LayoutCoordinates, float[] floats);

    Rect boundsInAncestor(LayoutCoordinates LayoutCoordinates, boolean clipBounds);

    long size();

    long localToRoot(long position);

    long windowToLocal(long position);

    long rootToLocal(long position);

    long localToWindow(long position);

    LayoutCoordinates parentCoordinates();

    long positionInAncestor(LayoutCoordinates LayoutCoordinates, long position);

    long fromParentPosition(long position);

    default Bounds localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds) {
        // The bounds are asked of source with this node as the ancestor, then copied field by
        // field into a Bounds.
        Rect r = source.boundsInAncestor(this, clipBounds);
        return new Bounds(r.left, r.top, r.right, r.bottom);
    }
}
