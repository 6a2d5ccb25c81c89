// Stand-in for Compose ui's Density with its DpSize/Size conversions, and Density(context) (renamed); Density implementations should implement it.
package unnamed;

import android.content.Context;

/**
 * Sizes are packed as in Compose: width's float bits in the high 32 bits, height's in the low.
 */
public interface ScreenDensity extends Density {
    // The density of the context's display and its font scale.
    static ScreenDensity of(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        final class ContextDensity extends SimpleDensity implements ScreenDensity {
            ContextDensity(float density, float fontScale) {
                super(density, fontScale);
            }
        }
        return new ContextDensity(density, fontScale);
    }

    /** A pixel Size to a DpSize. */
    default long convert(long size) {
        float w = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float h = Float.intBitsToFloat((int) size) / getDensity();
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    /** A DpSize to a pixel Size. */
    default long toPx(long dpSize) {
        float w = Float.intBitsToFloat((int) (dpSize >> 32)) * getDensity();
        float h = Float.intBitsToFloat((int) dpSize) * getDensity();
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
