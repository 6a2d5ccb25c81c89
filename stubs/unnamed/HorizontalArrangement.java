// Stand-in for Compose foundation's Arrangement.Horizontal, in the Kotlin form some files use (renamed).
package unnamed;

public interface HorizontalArrangement extends Arrangement {
    void invoke(LayoutDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    @Override
    default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        invoke(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
