// Stand-in for the report tag of a chained exception handler (renamed lambda): says which scope and owner failed.
package unnamed;

public final class TaggedAction implements kotlin.jvm.functions.Function0<Object> {
    public final Object scope;
    public final Object owner;
    public final byte kind;

    public TaggedAction(Object scope, Object owner, byte kind) {
        this.scope = scope;
        this.owner = owner;
        this.kind = kind;
    }

    /** The message the report is logged with. */
    @Override
    public Object invoke() {
        return "Uncaught exception in " + scope + " (owner " + owner + ")";
    }
}
