// Stand-in for Compose ui-graphics' Brush.verticalGradient(vararg Pair<Float, Color>) (renamed).
package unnamed;

public final class BrushFactory {
    /** Top to bottom over the whole height of what is drawn. */
    public static StopList verticalGradient(ColorStop[] stops) {
        long[] colors = new long[stops.length];
        float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            positions[i] = stops[i].position();
            colors[i] = stops[i].colorValue();
        }
        return new StopList(colors, positions, Offsets.packF(0f, 0f), Offsets.packF(0f, Float.POSITIVE_INFINITY));
    }
}
