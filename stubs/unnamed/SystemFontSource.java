// Stand-in for Compose ui-text's GenericFontFamily (a platform family by name) (renamed).
package unnamed;

public final class SystemFontSource extends FontSource {
    public static final SystemFontSource SANS_SERIF = new SystemFontSource("sans-serif");
    public static final SystemFontSource SERIF = new SystemFontSource("serif");
    public static final SystemFontSource MONOSPACE = new SystemFontSource("monospace");

    public final String name;

    public SystemFontSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
