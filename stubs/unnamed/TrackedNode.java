// Stand-in for Compose ui's LookaheadCapablePlaceable as placement trackers see it (renamed).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A placed node that reports its layout to a callback (onLaidOut) while tracking, and keeps keyed
 * entries others registered. layoutNode is the node it belongs to.
 */
public class TrackedNode {
    public final LayoutNode layoutNode;
    public boolean released;
    public Object cachedLayout;
    public Object cachedPosition;
    public Function1 onLaidOut;
    public EntryMap entries;
    public KeyObserver observer;
    public NodeAttachChecker tracking;
    public long trackedMax;
    public long trackedMin;
    public final ArrayList<TrackedEntry> entryList = new ArrayList<>();

    public TrackedNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public LayoutNode getRootNode() {
        LayoutNode node = layoutNode;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    public void startTracking(NodeAttachChecker checker, long max, long min) {
        tracking = checker;
        trackedMax = max;
        trackedMin = min;
    }

    public void stopTracking() {
        tracking = null;
    }

    public void removeEntry(TrackedEntry entry) {
        entryList.remove(entry);
    }
}
