// Stand-in for Compose ui-graphics' LinearGradient brush (renamed).
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * A linear gradient between two packed offsets; an infinite coordinate means the drawing's edge (as
 * verticalGradient uses it).
 */
public final class StopList extends ShaderBrush {
    public final long[] colors;
    public final float[] stops;
    public final long start;
    public final long end;

    public StopList(long[] colors, float[] stops, long start, long end) {
        super(null);
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        float w = Offsets.xF(size), h = Offsets.yF(size);
        float x0 = edge(Offsets.xF(start), w), y0 = edge(Offsets.yF(start), h);
        float x1 = edge(Offsets.xF(end), w), y1 = edge(Offsets.yF(end), h);
        // The tile mode is always CLAMP here, while Compose's LinearGradient takes it as an
        // argument that defaults to Clamp.
        return new LinearGradient(x0, y0, x1, y1, argbs(colors), stops, Shader.TileMode.CLAMP);
    }

    private static float edge(float v, float size) {
        return Float.isInfinite(v) ? size : v;
    }
}
