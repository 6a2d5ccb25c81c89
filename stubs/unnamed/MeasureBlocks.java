// Stand-in for Compose ui's Modifier.Companion, the empty modifier (renamed).
package unnamed;

public final class MeasureBlocks extends ModifierBase {
    public static final MeasureBlocks INSTANCE = new MeasureBlocks();
}
