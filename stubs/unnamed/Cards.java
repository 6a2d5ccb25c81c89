// Stand-in for material3's Card composables (renamed): a card that may take a click, and a plain one.
package unnamed;

public final class Cards {
    /**
     * A rounded surface-coloured card; a click target when onClick is set; content (a ColumnScope
     * composable) is laid out in a column inside it. shape, colors and border are taken as the theme's.
     */
    public static void Card(ModifierChain modifier, Object shape, boolean ignored, Object onClick, Object colors, Object border,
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

    /** A card without a click: a surface-coloured rounded column (contentAlignment is not used). */
    public static final void PlainCard(ModifierChain chain0, Object shape, boolean enabled, Object colors, Object border, Object alignment, final Object content, final Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x1d1e);
        Palette p = Components.palette(composer);
        Modifier chain = Components.mod(modifier).then(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, 16f, 0f));
        Components.column(composer, chain, Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                Components.content(content, ScopeInstance.INSTANCE, composer, 6);
            }
        });
        composer.endGroup(false);
    }
}
