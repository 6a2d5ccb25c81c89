// Stand-in for animateColorAsState's holder (renamed): the Animatable of a colour.
package unnamed;

public final class ColorState {
    public final Animatable animatable;
    public final Object converter;
    public final ColorValue visibilityThreshold;

    /** flags: the constructor's default mask (8: no label). */
    public ColorState(ColorValue initial, Object converter, ColorValue visibilityThreshold, int flags) {
        this.animatable = new Animatable(initial);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
