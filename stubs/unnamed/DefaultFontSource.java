// Stand-in for Compose ui-text's FontFamily.Default (renamed).
package unnamed;

public final class DefaultFontSource extends FontSource {
    public static final DefaultFontSource INSTANCE = new DefaultFontSource();

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
