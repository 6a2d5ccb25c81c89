// Stand-in for Compose ui's ComposeUiNode setters and foundation's alignments as one caller names them (renamed).
package unnamed;

public final class ReactiveQueue2 {
    public static final NodeUpdater setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
    public static final NodeUpdater setLocalMap = LayoutKeys.SET_LOCALS;
    public static final NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
    public static final NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
    public static final NodeAction applyNode = LayoutKeys.KEY_HASH_BLOCK;
    public static final HorizontalAlignment centerHorizontally = new BiasAlignment.Horizontal(0f);
    public static final Alignment center = new BiasAlignment(0f, 0f);

    private ReactiveQueue2() {
    }
}
