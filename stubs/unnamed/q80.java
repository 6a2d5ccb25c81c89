// Stand-in for the Compose runtime's Composer under its obfuscated name (renamed): the letter methods are the composer's own.
package unnamed;

public abstract class q80 extends Composer {
    protected q80(Applier applier, Object rootNode) {
        super(applier, rootNode);
    }

    public final q80 W(int key) { startRestartGroup(key); return this; }
    public final boolean f(Object value) { return changed(value); }
    public final boolean N(int forceBit, boolean changed) { return shouldExecute(forceBit, changed); }
    public final void S() { startDefaults(); }
    public final boolean x() { return !getSkipping(); }
    public final void Q() { skipToGroupEnd(); }
    public final void q() { endDefaults(); }
    public final Object K() { return rememberedValue(); }
    public final void f0(Object value) { updateRememberedValue(value); }
    public final void V(int key) { startReplaceGroup(key); }
    public final void p(boolean isNode) { endGroup(isNode); }
    public final Object j(CompositionLocalKey key) { return consume(key); }

    // endRestartGroup(), as the obfuscated scope type.
    public final u81 r() {
        RestartScope scope = endRestartGroup();
        return scope == null ? null : new u81(scope);
    }
}
