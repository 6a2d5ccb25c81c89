// Stand-in for Compose ui's Constraints as a layout-block argument (renamed).
package unnamed;

public final class LayoutBounds {
    public final long constraints;

    public LayoutBounds(long constraints) {
        this.constraints = constraints;
    }
}
