// Stand-in for Compose ui-graphics' RectangleShape (renamed).
package unnamed;

public final class RectangleShape implements ShapeSpec {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(SizeUtils.rectFromSize(0L, size));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
