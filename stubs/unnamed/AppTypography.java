// Stand-in for the app theme's text styles read by the home screen (renamed).
package unnamed;

public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography(Typography.DEFAULT);

    public final TextStyle headlineStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;

    public AppTypography(Typography base) {
        this.headlineStyle = base.headlineSmall;
        this.bodyStyle = base.bodyMedium;
        this.labelStyle = base.labelLarge;
        this.captionStyle = base.bodySmall;
    }
}
