// Stand-in for material3's Card (clickable or not), as ComposeUtils names it (renamed).
package unnamed;

public final class VideoHostView {
    /**
     * A rounded surface-coloured card; a click target when onClick is set; content (a ColumnScope
     * composable) is laid out in a column inside it. shape, colors and border are taken as the theme's.
     */
    public static void DeviceType(ModifierChain modifier, Object shape, boolean ignored, Object onClick, Object colors, Object border,
                                  final Object content, final Composer composer, int changed, int mask) {
        composer.startGroup(0xca4d);
        Palette p = Components.palette(composer);
        Modifier chain = (modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion)
                .then(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, 12f, 0f));
        if (onClick != null) {
            chain = chain.then(ModifierExtensions.clickable(Modifier.Companion, true, Components.onClick(onClick)));
        }
        Components.column(composer, chain, Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                Components.content(content, ScopeInstance.INSTANCE, composer, 0);
            }
        });
        composer.endGroup(false);
    }
}
