// Stand-in for Compose ui's DensityImpl (renamed).
package unnamed;

/**
 * Identity equality, unlike Compose's data-class DensityImpl.
 */
public class SimpleDensity implements Density {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
