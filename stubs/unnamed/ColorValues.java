// Stand-in for Compose ui-graphics' Color companion constants (renamed).
package unnamed;

public final class ColorValues {
    /** Color.Unspecified, and its low 32 bits. */
    public static final long defaultColor = ColorValue.UNSPECIFIED;
    public static final int defaultCode = (int) ColorValue.UNSPECIFIED;
}
