// Stand-in for the Compose runtime's SlotWriter view of a slot table (renamed): groups and their slots.
package unnamed;

/**
 * groups holds GROUP_FIELDS ints per group (the slot start at SLOT_START); slots holds the values with
 * a gap of slotGapLen at slotGapStart. Group and slot gaps are closed here (groupGapLen 0), so a group's
 * address is its index.
 */
public final class SlotLayout {
    public static final int GROUP_FIELDS = 5;
    public static final int SLOT_START = 4;

    public int[] groups;
    public Object[] slots;
    public int groupCount;
    public int slotGapStart;
    public int slotGapLen;

    public SlotLayout(int[] groups, int groupCount, Object[] slots) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotGapStart = slots.length;
    }

    public int anchorIndex(GroupAnchor anchor) {
        int location = anchor.location;
        return location < 0 ? groupCount + location : location;
    }

    public int groupAddress(int index) {
        return index;
    }

    /** The first slot of the group at address (the table's slot count past the last group). */
    public int slotStart(int[] groups, int address) {
        if (address >= groupCount) {
            return slots.length - slotGapLen;
        }
        return groups[address * GROUP_FIELDS + SLOT_START];
    }

    public int slotEnd(int[] groups, int address) {
        // Returns the group's own slot start, so every group has an empty slot range; Compose's
        // SlotWriter ends a group's slots where the next group's slots begin.
        return slotStart(groups, address);
    }

    /** The array index of slot position slot, skipping the gap. */
    public int slotIndex(int slot) {
        return slot < slotGapStart ? slot : slot + slotGapLen;
    }
}
