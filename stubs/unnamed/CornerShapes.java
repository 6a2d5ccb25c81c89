// Stand-in for the app theme's card corner shape (renamed).
package unnamed;

public final class CornerShapes {
    public static final RoundedShape standard = new RoundedShape(16f);
}
