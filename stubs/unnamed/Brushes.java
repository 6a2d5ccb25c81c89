// Stand-in for Compose ui-graphics' Brush.radialGradient(vararg Pair<Float, Color>, center, radius) (renamed).
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

public final class Brushes {
    public static Brush fromStops(ColorStop[] stops, long center, float radius) {
        final long[] colors = new long[stops.length];
        final float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            positions[i] = stops[i].position();
            colors[i] = stops[i].colorValue();
        }
        final float cx = Offsets.xF(center), cy = Offsets.yF(center);
        return new ShaderBrush(null) {
            @Override
            public Shader createShader(long size) {
                // Ignores size here, where Compose resolves an unspecified center and an infinite
                // radius against it.
                return new RadialGradient(cx, cy, radius, argbs(colors), positions, Shader.TileMode.CLAMP);
            }
        };
    }
}
