// Stand-in for Compose ui's LayoutModifierNode, as some files name it (renamed).
package unnamed;

public interface LayoutNodeModifier extends LayoutModifier {
}
