// Stand-in for the Pair<Float, Color> stops of Compose's radialGradient (renamed).
package unnamed;

public final class GradientStop extends ColorStop {
    public GradientStop(Float position, ColorValue color) {
        super(position, color);
    }
}
