// Stand-in for Compose foundation's RoundedCornerShape (renamed).
package unnamed;

/** Equal corners of a radius in dp, at most half the smaller side. */
public class RoundedShape implements ShapeSpec {
    public final float radiusDp;

    public RoundedShape(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float w = Offsets.xF(size), h = Offsets.yF(size);
        float r = Math.min(density.toPx(radiusDp), Math.min(w, h) / 2f);
        Rect rect = new Rect(0f, 0f, w, h);
        return r <= 0f ? new RectOutline(rect) : new RoundRectOutline(rect, r);
    }
}
