// Stand-in for the wheel picker's list content (renamed): itemCount rows of itemHeightPx, each a centred label.
package unnamed;

public final class WheelItemsContent implements kotlin.jvm.functions.Function2 {
    public final int itemCount;
    public final Object state;
    public final float itemHeightPx;
    public final Object itemLabel;
    public final TextStyle textStyle;

    public WheelItemsContent(int itemCount, Object state, float itemHeightPx, Object itemLabel, TextStyle textStyle) {
        this.itemCount = itemCount;
        this.state = state;
        this.itemHeightPx = itemHeightPx;
        this.itemLabel = itemLabel;
        this.textStyle = textStyle;
    }

    /** Registers the rows on the list scope; each row composes its label (itemLabel(index, composer)). */
    @Override
    public Object invoke(Object scope, Object unused) {
        ((LazyLists.Items) scope).items(itemCount, null, null, new TriIndexed());
        return kotlin.Unit.INSTANCE;
    }

    final class TriIndexed implements kotlin.jvm.functions.Function4 {
        @Override
        public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
            final Composer c = (Composer) composerArg;
            final String label = String.valueOf(Composer.call(itemLabel, index, c));
            Object local = c.consume(DensityLocals.LocalDensity);
            Density density = local instanceof Density ? (Density) local : null;
            float heightDp = density != null ? density.toDp(itemHeightPx) : itemHeightPx;
            Modifier row = ModifierExtensions.height(ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), heightDp);
            final float sizeSp = textStyle != null && TextUnits.isSp(textStyle.fontSize) ? TextUnits.value(textStyle.fontSize) : Components.TITLE;
            Components.box(c, row, Alignments.CENTER, new Runnable() {
                @Override
                public void run() {
                    Components.text(c, label, null, textStyle != null ? textStyle.color : 0L, sizeSp, false, 1);
                }
            });
            return kotlin.Unit.INSTANCE;
        }
    }
}
