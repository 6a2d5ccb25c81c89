/*
 * Captures showInfoCard's title, content and changed flags, so the composer can call it again for
 * this card.
 */
package unnamed;

/** Restart block of showInfoCard (kind 9): re-invokes it with the same arguments. */
public final class CardLambdas implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public CardLambdas(String title, ComposableLambda content, int changed, byte kind) {
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the saved flags before ChangedFlags.update, as the other restart blocks do;
        // force is not read.
        ComposeUtils.showInfoCard(title, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
