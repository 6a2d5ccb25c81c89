// Stand-in for the composer of the Compose runtime (renamed; the runtime class: Composer <- ComposerState <- ComposeSession <- UiComposer).
package unnamed;

/** The composer the runtime creates; Composer holds the work, this only narrows currentLocals. */
public class UiComposer extends ComposeSession {
    public UiComposer(Composer.Applier applier, Object rootNode) {
        super(applier, rootNode);
    }

    @Override
    public LocalsMap currentLocals() {
        return top.locals;
    }
}
