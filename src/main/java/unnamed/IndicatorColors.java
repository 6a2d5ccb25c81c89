/*
 * Groups the progress indicator's colours as final fields set once. The constructor stores the
 * list reference as given and checks nothing, so callers must keep the at-least-two rule.
 */
package unnamed;

import java.util.List;

/** carrierColors: the progress arc's gradient colours (ColorValue, at least two); track, fill and glow colour longs. */
public final class IndicatorColors {
    public final List carrierColors;
    public final long trackColor;
    public final long fillColor;
    public final long glowColor;

    public IndicatorColors(List carrierColors, long trackColor, long fillColor, long glowColor) {
        this.carrierColors = carrierColors;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.glowColor = glowColor;
    }
}
