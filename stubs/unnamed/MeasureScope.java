// Stand-in for Compose ui's MeasureScope (renamed).
package unnamed;

import java.util.Map;

public interface MeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    /**
     * The result of a measure: the size chosen and the block that places the children (a Function1 or any
     * one-argument renamed lambda, called with the PlaceScope).
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new SimpleMeasureResult(width, height, alignmentLines, placementBlock, getLayoutDirection(), this);
    }
}
