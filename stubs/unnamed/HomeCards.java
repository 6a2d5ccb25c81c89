// Stand-in for the app's home card composable (a material3 Card holding a column), renamed.
package unnamed;

public final class HomeCards {
    // One card of the home column:
    public static final void Card(int index, int changed, final Object content, final Composer composer, ModifierChain chain0) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x1a7e);
        Palette p = Components.palette(composer);
        Modifier chain = ModifierExtensions.fillMaxWidth(Components.mod(modifier), 1f)
                .then(ModifierExtensions.padding(Modifier.Companion, 0f, index > 0 ? 8f : 0f, 0f, 0f))
                .then(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, 20f, 0f))
                .then(ModifierExtensions.padding(Modifier.Companion, 0f, 4f, 0f, 4f));
        Components.column(composer, chain, Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                Components.content(content, ScopeInstance.INSTANCE, composer, 6);
            }
        });
        composer.endGroup(false);
    }
}
