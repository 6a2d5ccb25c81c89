// Stand-in for Compose foundation's LocalTextSelectionColors holder (renamed): the selection colours, the handle's among them.
package unnamed;

public final class SelectionColorLocals {
    public static final CompositionKey LocalTextSelectionColors = new CompositionKey("LocalTextSelectionColors", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new TextSelectionColors(Palette.LIGHT.accent);
        }
    });
}
