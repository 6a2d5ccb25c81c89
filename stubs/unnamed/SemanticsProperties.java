// Stand-in for Compose ui's SemanticsProperties / SemanticsActions keys (renamed).
package unnamed;

public final class SemanticsProperties {
    /**
     * Name-only keys; Compose's also carry a merge policy.
     */
    public static final SemanticsKey flagKey = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey SHAPE = new SemanticsKey("Shape");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
}
