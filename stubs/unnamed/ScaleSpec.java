// Stand-in for Compose ui's ScaleFactor source (renamed).
package unnamed;

public interface ScaleSpec {
    float getScaleX();

    float getScaleY();
}
