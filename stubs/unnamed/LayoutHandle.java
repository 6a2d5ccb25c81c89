// Stand-in for the coordinates of the node asking to be brought into view (renamed).
package unnamed;

public interface LayoutHandle {
    /** The node's coordinates, or null when it is not placed. */
    LayoutCoordinates coordinates();
}
