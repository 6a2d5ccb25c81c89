// Stand-in for Material3's CardDefaults.shape (renamed).
package unnamed;

public final class CardShapes {
    public static final RoundedShape DEFAULT = new RoundedShape(12f);
}
