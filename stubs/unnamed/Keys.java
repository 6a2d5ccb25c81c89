// Stand-in for androidx.compose.ui.semantics.SemanticsProperties as keys (renamed): the ones the renamed copy sets.
package unnamed;

public final class Keys {
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo");

    private Keys() {
    }
}
