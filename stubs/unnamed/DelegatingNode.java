// Stand-in for Compose ui's DelegatingNode (renamed): a node whose work is done by its chain of delegate nodes.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
