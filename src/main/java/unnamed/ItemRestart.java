/*
 * Captures RenderListItems' arguments so that composition can call it again when the item's group
 * must redraw.
 */
package unnamed;

/** Restart block of RenderListItems: re-invokes it with the same arguments. */
public final class ItemRestart implements kotlin.jvm.functions.Function2 {
    public final ListScope scope;
    public final Object host;
    public final int index;
    public final Object item;
    public final int changed;

    public ItemRestart(ListScope scope, Object host, int index, Object item, int changed) {
        this.scope = scope;
        this.host = host;
        this.index = index;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before ChangedFlags.update adjusts the flags, so the
        // call runs with the captured flags plus that bit.
        ObderelUtilsKt.RenderListItems(scope, host, index, item, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
