// Stand-in for Compose foundation's LazyItemScope / item-registering scope (renamed).
package unnamed;

/** The scope item builders run in: each registers its entry (SlotEntry) in slots under the number of rows it composes. */
public class ItemScope {
    public final SlotTable slots = new SlotTable();
}
