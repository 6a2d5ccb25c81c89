// Stand-in for the Compose runtime's mutableFloatStateOf and material3's Card, as one file names them (renamed).
package unnamed;

public final class IdleKt {
    public static final FloatCell floatState(float value) {
        return new FloatCell(value);
    }

    // Card(modifier, shape, enabled, colors, border, contentAlignment?, content):
    public static final void Card(ModifierChain chain0, Object shape, boolean enabled, Object colors, Object border, Object alignment, final Object content, final Composer composer, int changed, int defaults) {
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
