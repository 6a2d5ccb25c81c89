// Stand-in for an entry a lazy layout's item scope registers (renamed): its kind and composable content.
package unnamed;

public final class SlotEntry {
    public final SlotType type;
    public final ComposableLambda content;

    public SlotEntry(SlotType type, ComposableLambda content) {
        this.type = type;
        this.content = content;
    }
}
