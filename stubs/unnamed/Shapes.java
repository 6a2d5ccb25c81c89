// Stand-in for Material3's Shapes (theme corner sizes) (renamed).
package unnamed;

public final class Shapes {
    /** RectangleShape. */
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public static final RoundedShape small = new RoundedShape(8f);
    public static final RoundedShape medium = new RoundedShape(12f);
    public static final RoundedShape large = new RoundedShape(16f);
}
