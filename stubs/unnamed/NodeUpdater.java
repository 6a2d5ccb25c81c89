// Stand-in for Compose runtime's node updater (Updater.set's block), renamed.
package unnamed;

/** Sets one value on a node: invoke(node, value). A two-argument function (Invokable), as ComposeUtils takes it. */
public interface NodeUpdater extends Invokable {
    Object invoke(Object node, Object value);
}
