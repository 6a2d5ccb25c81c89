// Stand-in for Compose foundation's ContentInViewNode (renamed): scrolls queued requests into view.
package unnamed;

import java.util.ArrayList;

public class ScrollResponder {
    public final Queue queue = new Queue();
    public boolean animating;
    /** Viewport size (packed IntSize) and the scroll state it moves. */
    public long viewportSize;
    public ScrollStateHolder scrollState;

    /** Whether bounds lie inside the viewport (mask bits 1 and 2 leave the two offsets at 0). */
    public static boolean isInView(ScrollResponder responder, Bounds bounds, long viewport, long offset, int mask) {
        long size = (mask & 1) != 0 ? responder.viewportSize : viewport;
        return bounds.left >= 0 && bounds.top >= 0 && bounds.right <= Offsets.x(size) && bounds.bottom <= Offsets.y(size);
    }

    /** Plain: scrolls at once so the first queued request's top is visible, then resumes every request. */
    public void launchAnimation(long startTime) {
        animating = true;
        ArrayList<Object> items = queue.requests.items;
        if (!items.isEmpty() && scrollState != null) {
            Bounds b = (Bounds) ((ViewRequest) items.get(0)).bounds.get();
            if (b != null) {
                scrollState.dispatchRawDelta(b.top);
            }
        }
        for (Object o : new ArrayList<>(items)) {
            ((ViewRequest) o).continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
        items.clear();
        animating = false;
    }

    public static final class Queue {
        public final Requests requests = new Requests();
    }

    public static final class Requests {
        public final ArrayList<Object> items = new ArrayList<>();

        public int getSize() {
            return items.size();
        }

        public void add(int index, Object item) {
            items.add(index, item);
        }
    }
}
