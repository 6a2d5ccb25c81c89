// Stand-in for Compose ui's SemanticsModifierNode (renamed).
package unnamed;

public interface SemanticsNodeModifier {
    boolean shouldMergeDescendants();

    void applySemantics(SemanticsReceiver receiver);
}
