/*
 * Builds Android gradient shaders from positions packed into longs, with x in the high 32 bits and
 * y in the low 32 bits. Each method unpacks its points and forwards them, with colors and stops,
 * to ShaderFactory.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {

    /**
     * There are no fields, so this one shared instance serves every caller.
     */
    public static final GradientFactory instance = new GradientFactory();

    public final LinearGradient linearGradient(long startOffset, long endOffset, long[] colors, float[] stops, int tileMode) {
        LinearGradient gradient;
        float startX = Float.intBitsToFloat((int) (startOffset >> 32));
        float startY = Float.intBitsToFloat((int) (startOffset & 0xffffffffL));

        float endX = Float.intBitsToFloat((int) (endOffset >> 32));
        float endY = Float.intBitsToFloat((int) (endOffset & 0xffffffffL));

        // tileMode passes through ShaderFactory.tileMode; colors and stops go on without checks here.
        gradient = ShaderFactory.linear(startX, startY, endX, endY, colors, stops, ShaderFactory.tileMode(tileMode));

        return gradient;
    }

    public final RadialGradient radialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        RadialGradient gradient;
        // The center uses the same high-x, low-y packing, and the radius is passed as given.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));

        gradient = ShaderFactory.radial(centerX, centerY, radius, colors, stops, ShaderFactory.tileMode(tileMode));

        return gradient;
    }

    /**
     * No tile mode is taken, because a sweep gradient covers the full circle around its center.
     */
    public final SweepGradient sweepGradient(long center, long[] colors, float[] stops) {
        SweepGradient gradient;
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));

        gradient = ShaderFactory.sweep(centerX, centerY, colors, stops);

        return gradient;
    }
}
