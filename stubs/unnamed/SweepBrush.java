// Stand-in for Compose ui-graphics' SweepGradient brush (renamed).
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.List;

/** A sweep gradient around center (packed float px); colours ColorValue, stops Float, paired. */
public final class SweepBrush extends ShaderBrush {
    public final long center;
    public final List colors;
    public final List stops;

    public SweepBrush(long center, List colors, List stops) {
        super(null);
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public Shader createShader(long size) {
        // Ignores size: Compose's SweepGradient brush would centre an unspecified center in size.
        return new SweepGradient(Offsets.xF(center), Offsets.yF(center), ShaderFactory.argb(colors), ShaderFactory.positions(stops));
    }
}
