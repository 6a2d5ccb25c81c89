// Stand-in for a block the Compose runtime's Updater runs on the current node (renamed).
package unnamed;

public interface NodeBlock extends NodeAction {
    Object invoke(Object node);
}
