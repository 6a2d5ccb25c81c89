// Stand-in for the overscroll effect's layout state (renamed): container size, pointer offset and a redraw state.
package unnamed;

/**
 * size: the container size (packed Size); offset: where the pull happens as fractions of the size
 * (packed floats x, y); state: read while drawing, written by invalidate() so the drawing runs again.
 */
public final class LayoutState {
    public long size;
    public long offset = Offsets.packF(0.5f, 0.5f);
    public final SnapshotState state = new SnapshotState(0, new StatePolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return false;
        }
    });

    public void setSize(long size) {
        this.size = size;
    }

    public long getOffset() {
        return offset;
    }

    /** Sets the pull point from a position (px) inside the container. */
    public void setPointer(long positionPx) {
        float w = Offsets.xF(size), h = Offsets.yF(size);
        offset = Offsets.packF(w > 0f ? Offsets.xF(positionPx) / w : 0.5f, h > 0f ? Offsets.yF(positionPx) / h : 0.5f);
    }

    public void invalidate() {
        state.setValue(kotlin.Unit.INSTANCE);
    }
}
