// Stand-in for the MeasureResult built by Compose ui's MeasureScope.layout (renamed).
package unnamed;

import java.util.Map;

public final class SimpleMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object placementBlock;
    public final LayoutDirection layoutDirection;
    public Density density;

    /**
     * No size check here; Compose's layout throws when width or height is negative or above
     * 16777215.
     */
    public SimpleMeasureResult(int width, int height, Map alignmentLines, Object placementBlock, LayoutDirection layoutDirection, Density density) {
        this(width, height, alignmentLines, placementBlock, layoutDirection);
        this.density = density;
    }

    public SimpleMeasureResult(int width, int height, Map alignmentLines, Object placementBlock, LayoutDirection layoutDirection) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        if (placementBlock != null) {
            Composer.call(placementBlock, new PlaceScope(width, layoutDirection, density));
        }
    }
}
