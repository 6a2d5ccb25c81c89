// Stand-in for an obfuscated composition local of a colour holder (renamed).
package unnamed;

public final class tt1 {
    public static final CompositionKey a = new CompositionKey("LocalIndicatorColor", new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new st1(Palette.LIGHT.accent);
        }
    });
}
