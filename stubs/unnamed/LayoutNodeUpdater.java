// Stand-in for a layout callback holder (renamed): the target told of each new size.
package unnamed;

public final class LayoutNodeUpdater {
    /** Told the measured size (packed IntSize) and how it is arranged. */
    public interface Target {
        void update(long size, Object arrangement);
    }

    public final Target target;

    public LayoutNodeUpdater(Target target) {
        this.target = target;
    }
}
