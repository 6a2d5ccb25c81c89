// Stand-in for an obfuscated draw lambda over an indicator state (renamed).
package unnamed;

public final class l implements kotlin.jvm.functions.Function1 {
    public final xw0 state;
    public final byte kind;

    public l(xw0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Draws the node's content; the state adds nothing over it. */
    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
