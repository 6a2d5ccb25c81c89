// Stand-in for the composer of the Compose runtime (renamed; a name in the chain Composer <- ComposerState <- ComposeSession <- UiComposer).
package unnamed;

/** The composer under another name; all work is in Composer, instances are UiComposer. */
public abstract class ComposerState extends Composer {
    protected ComposerState(Composer.Applier applier, Object rootNode) {
        super(applier, rootNode);
    }
}
