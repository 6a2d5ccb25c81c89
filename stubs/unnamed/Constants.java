// Stand-in for Compose graphics' Color.Unspecified, as the low word GlassRimElement reads (renamed).
package unnamed;

public final class Constants {
    /** Color.Unspecified is the packed long 16 (no color space bits set besides the unspecified id). */
    public static final int value = 16;
}
