// Stand-in for Compose foundation's LazyItemScope / item-registering scope (renamed).
package unnamed;

/** The scope item builders run in: each registers its entry (SlotEntry) under an id in slots. */
public class ItemScope {
    public final SlotTable slots = new SlotTable();
}
