// Stand-in for Compose foundation's columnMeasurePolicy as one caller names it (renamed).
package unnamed;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    /** The Column measure policy for arrangement (a spaced arrangement) and horizontal alignment. */
    public static ColumnPolicy provideTheme(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
