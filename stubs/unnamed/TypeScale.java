// Stand-in for the app theme's section type scale (renamed).
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(Typography.DEFAULT);

    public final TextStyle sectionHeader;
    public final TextStyle sectionTitle;
    public final TextStyle displayLarge;
    public final TextStyle body;

    public TypeScale(Typography base) {
        this.sectionHeader = base.titleSmall;
        this.sectionTitle = base.titleMedium;
        this.displayLarge = base.displayLarge;
        this.body = base.bodyMedium;
    }
}
