// Stand-in for Material3's Typography (renamed).
package unnamed;

/** Material 3's type scale (sizes and line heights in sp). */
public final class Typography {
    public static final Typography DEFAULT = new Typography();

    /**
     * Only size, line height and weight are set; Material3's default styles also carry letter
     * spacing, which these lack.
     */
    public final TextStyle displayLarge = TextStyle.of(57f, 64f, FontWeightStyle.NORMAL);
    public final TextStyle displayMedium = TextStyle.of(45f, 52f, FontWeightStyle.NORMAL);
    public final TextStyle displaySmall = TextStyle.of(36f, 44f, FontWeightStyle.NORMAL);
    public final TextStyle headlineLarge = TextStyle.of(32f, 40f, FontWeightStyle.NORMAL);
    public final TextStyle headlineMedium = TextStyle.of(28f, 36f, FontWeightStyle.NORMAL);
    public final TextStyle headlineSmall = TextStyle.of(24f, 32f, FontWeightStyle.NORMAL);
    public final TextStyle titleLarge = TextStyle.of(22f, 28f, FontWeightStyle.NORMAL);
    public final TextStyle titleMedium = TextStyle.of(16f, 24f, FontWeightStyle.MEDIUM);
    public final TextStyle titleSmall = TextStyle.of(14f, 20f, FontWeightStyle.MEDIUM);
    public final TextStyle bodyLarge = TextStyle.of(16f, 24f, FontWeightStyle.NORMAL);
    public final TextStyle bodyMedium = TextStyle.of(14f, 20f, FontWeightStyle.NORMAL);
    public final TextStyle bodySmall = TextStyle.of(12f, 16f, FontWeightStyle.NORMAL);
    public final TextStyle labelLarge = TextStyle.of(14f, 20f, FontWeightStyle.MEDIUM);
    public final TextStyle labelMedium = TextStyle.of(12f, 16f, FontWeightStyle.MEDIUM);
    public final TextStyle labelSmall = TextStyle.of(11f, 16f, FontWeightStyle.MEDIUM);
}
