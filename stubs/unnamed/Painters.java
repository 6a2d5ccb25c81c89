// Stand-in for Compose ui's rememberVectorPainter (renamed).
package unnamed;

public final class Painters {
    /** The painter of an icon; remembered in the composition while the icon stays the same. */
    public static Painter rememberPainter(Object receiver, IconSpec icon, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot instanceof VectorPainter && ((VectorPainter) slot).icon == icon) {
            return (Painter) slot;
        }
        VectorPainter painter = new VectorPainter((VectorIcon) icon);
        composer.updateRememberedValue(painter);
        return painter;
    }
}
