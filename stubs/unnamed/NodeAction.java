// Stand-in for a block the Compose runtime's Updater runs on the current node (renamed; NodeBlock extends it).
package unnamed;

public interface NodeAction {
    Object invoke(Object node);
}
