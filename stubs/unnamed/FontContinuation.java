// Stand-in for the async font load launched by the resolver (a suspend lambda) (renamed).
package unnamed;

/** Runs the loader's load (kind 2); it does not suspend. */
public final class FontContinuation implements Invokable {
    public final FontRequestKey loader;
    public final byte kind;

    public FontContinuation(FontRequestKey loader, Object completion, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        loader.load();
        return kotlin.Unit.INSTANCE;
    }
}
