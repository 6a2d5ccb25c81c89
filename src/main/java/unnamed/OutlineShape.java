/*
 * Produces rectangular outlines for a shape spec, chosen by the variant byte. Variant 0 stretches
 * the box past its top and bottom, variant 1 past its left and right, and any other variant
 * matches the box exactly. The two static instances are the two stretching cases.
 */
package unnamed;

public final class OutlineShape implements ShapeSpec {
    public static final OutlineShape VERTICAL_BLEED = new OutlineShape((byte) 0);
    public static final OutlineShape HORIZONTAL_BLEED = new OutlineShape((byte) 1);
    public final byte variant;

    public OutlineShape(byte variant) {
        this.variant = variant;
    }

    // The size is packed: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (variant) {
            case 0:
                {
                    // The bleed is 30 passed through density.toPx; e.g. if that gives 60 for a 100
                    // by 50 size, the rect spans from (0, -60) to (100, 110).
                    float bleed = density.toPx(30.0F);
                    return new RectOutline(new Rect(0.0F, -bleed, Float.intBitsToFloat((int) (size >> 32)),
                            Float.intBitsToFloat((int) (size & 0xffffffffL)) + bleed));
                }
            case 1:
                {
                    float bleed = density.toPx(30.0F);
                    return new RectOutline(new Rect(-bleed, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + bleed,
                            Float.intBitsToFloat((int) (size & 0xffffffffL))));
                }
            default:
                // Every other variant, including 2, outlines the plain box built from offset 0 and
                // the given size.
                return new RectOutline(SizeUtils.rectFromSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
