// Stand-in for Compose ui's GraphicsLayer.record(density, layoutDirection, size) (renamed).
package unnamed;

public final class LayerRecorder {
    /** Records block (a one-argument function of DrawScope) for size; of the two floats only the second, the alpha, is used. */
    public static GraphicsLayer record(DrawScope scope, LayoutDirection layoutDirection, long size, float unused, float alpha, Object block) {
        return new GraphicsLayer(block, size, new SimpleDensity(scope.getDensity(), scope.getFontScale()), layoutDirection, alpha);
    }
}
