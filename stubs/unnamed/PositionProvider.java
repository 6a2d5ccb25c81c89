// Stand-in for Compose ui's PopupPositionProvider as a popup's target is given it (renamed).
package unnamed;

/** Where a popup goes: the popup's offset (packed IntOffset) for the anchor bounds and the popup size. */
public interface PositionProvider {
    long calculatePosition(IntRect anchor, long windowSize, LayoutDirection direction, long popupSize);

    /** Anchor bounds in window pixels. */
    final class IntRect {
        public final int left, top, right, bottom;

        public IntRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
