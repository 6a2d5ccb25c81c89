// Stand-in for Compose ui's ComposeUiNode setters and Alignment.Center, as one file names them (renamed).
package unnamed;

public final class LayoutConstants {
    public static final Alignment CENTER = Alignments.CENTER;
    public static final LayoutKeys SET_MEASURE_POLICY = LayoutKeys.SET_MEASURE_POLICY;
    public static final LayoutKeys SET_COMPOSITE_KEY_HASH = LayoutKeys.SET_KEY_HASH;
    public static final LayoutKeys SET_MODIFIER = LayoutKeys.SET_MODIFIER;
    public static final LayoutKeys EFFECT_BLOCK = LayoutKeys.KEY_HASH_BLOCK;
}
