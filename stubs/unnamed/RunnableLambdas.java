// Stand-in for Compose's node-update lambdas (Updater.reconcile's block; renamed).
package unnamed;

/** kind 24: (node, Unit) -> action(node). */
public final class RunnableLambdas implements kotlin.jvm.functions.Function2 {
    public final Object action;
    public final byte kind;

    public RunnableLambdas(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object unit) {
        Composer.call(action, node);
        return kotlin.Unit.INSTANCE;
    }
}
