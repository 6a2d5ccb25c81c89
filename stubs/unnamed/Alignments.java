// Stand-in for Compose ui's Alignment companion constants (renamed).
package unnamed;

public final class Alignments {
    public static final Alignment CENTER = new BiasAlignment(0f, 0f);
    public static final Alignment TOP_START = LayoutKeys.TOP_START;
}
