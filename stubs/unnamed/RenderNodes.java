// Stand-in for Compose ui's RenderNode helpers on android.graphics.RenderNode (renamed).
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodes {
    public static RenderNode create() {
        return new RenderNode("Compose");
    }

    /** Positions the node at the origin with the given size. */
    public static void setSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
