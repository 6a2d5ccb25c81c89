// Stand-in for the draw pass of Compose ui's LayoutNode over its draw modifier nodes (renamed).
package unnamed;

import android.graphics.Canvas;

/** Runs one chain node's drawing if it draws; its content runnable draws what lies inside it. */
final class DrawDispatch {
    static boolean draw(ModifierNode node, Canvas canvas, NodeCoordinator level, Runnable content) {
        if (node instanceof DrawHookNode) {
            ((DrawHookNode) node).draw(canvas, level.measuredSize, node.layoutNode.density, content);
            return true;
        }
        if (node instanceof DrawModifier || node instanceof DrawingNode) {
            // The scope takes the size as a packed float Size.
            ContentDrawScope scope = DrawScope.create(canvas, Offsets.packF(level.width, level.height), node.layoutNode.density,
                    node.layoutNode.layoutDirection, content);
            if (node instanceof DrawingNode) {
                ((DrawingNode) node).draw(scope);
            } else {
                ((DrawModifier) node).draw(scope);
            }
            return true;
        }
        return false;
    }
}
