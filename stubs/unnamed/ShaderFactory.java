// Stand-in for Compose ui-graphics' LinearGradientShader(from, to, colors, stops) (renamed).
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

public final class ShaderFactory {
    /** colors: ColorValue list; stops: Float list of the same length. */
    public static LinearGradient linearGradient(long from, long to, List colors, List stops) {
        return new LinearGradient(Offsets.xF(from), Offsets.yF(from), Offsets.xF(to), Offsets.yF(to), argb(colors), positions(stops), Shader.TileMode.CLAMP);
    }

    static int[] argb(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorValue.toArgb(((ColorValue) colors.get(i)).value);
        }
        return argb;
    }

    static float[] positions(List stops) {
        float[] pos = null;
        if (stops != null) {
            pos = new float[stops.size()];
            for (int i = 0; i < pos.length; i++) {
                pos[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return pos;
    }

    /** Compose's TileMode code: 0 clamp, 1 repeated, 2 mirror, 3 decal (API 31+, else clamp). */
    public static Shader.TileMode tileMode(int mode) {
        switch (mode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    /** Colours are Compose colour longs (android colour longs); stops may be null for even spacing. */
    public static LinearGradient linear(float x0, float y0, float x1, float y1, long[] colors, float[] stops, Shader.TileMode tile) {
        return new LinearGradient(x0, y0, x1, y1, colors, stops, tile);
    }

    public static android.graphics.RadialGradient radial(float cx, float cy, float radius, long[] colors, float[] stops, Shader.TileMode tile) {
        return new android.graphics.RadialGradient(cx, cy, radius, colors, stops, tile);
    }

    public static android.graphics.SweepGradient sweep(float cx, float cy, long[] colors, float[] stops) {
        return new android.graphics.SweepGradient(cx, cy, colors, stops);
    }
}
