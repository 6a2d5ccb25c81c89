package unnamed;

import java.util.ArrayList;

public final class LazyIndexMap {

    public final ArrayList items;
    public final int startIndex;
    public final ArrayList results;
    public final ScatterTable index;

    public int offset;

    public final LazyValue lookup;

    /**
     * Each item's key maps to a GroupInfo of its position, running start and size. For example,
     * sizes 3, 2 and 4 give starts 0, 3 and 5.
     */
    public LazyIndexMap(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;

        if (startIndex < 0) {
            // A negative start is reported through the log, but construction still completes.
            android.util.Log.w("Composer", "Invalid start index");
        }

        this.results = new ArrayList();
        ScatterTable indexMap = new ScatterTable();

        int itemCount = items.size();
        int i = 0;

        for (int group = 0; i < itemCount; i++) {
            KeyInfo item = (KeyInfo) this.items.get(i);
            int key = item.key;
            int itemSize = item.nodes;

            GroupInfo rect = new GroupInfo(
                i,
                group,
                itemSize
            );

            indexMap.set(key, rect);
            group += itemSize;
        }

        this.index = indexMap;

        KeyMapAction finder = new KeyMapAction(this);

        this.lookup = new LazyValue(finder);
    }

    /**
     * Returns false for an unknown key. Otherwise it stores the new node count and moves other
     * entries by the change. For example, a count going from 3 to 5 raises by 2 every other node
     * index at or above this entry's.
     */
    public final boolean adjustOffsets(int key, int newEntryOffset) {
        ScatterTable entryMap = this.index;

        GroupInfo entry = (GroupInfo) entryMap.get(key);

        if (entry == null) {
            return false;
        }

        int entryIndex = entry.nodeIndex;
        int delta = newEntryOffset - entry.nodeCount;

        entry.nodeCount = newEntryOffset;

        if (delta != 0) {
            Object[] values = entryMap.values;
            long[] metadata = entryMap.metadata;

            int lastIndex = metadata.length - 2;

            if (lastIndex >= 0) {
                int i = 0;

                while (true) {
                    long value = metadata[i];

                    // Skip metadata groups whose slots are all empty
                    if ((~value << 7 & value & -9187201950435737472L) != -9187201950435737472L) {
                        // Each long holds eight one-byte slots, and a byte below 128 marks an
                        // occupied slot. Groups before lastIndex check 8 slots; the one at
                        // lastIndex checks 7, and the scan then stops.
                        int slotsToCheck = 8 - (~(i - lastIndex) >>> 31);

                        for (int j = 0; j < slotsToCheck; j++) {
                            if ((value & 255) < 128) {
                                int idx = (i << 3) + j;

                                GroupInfo otherEntry = (GroupInfo) values[idx];
                                int otherStart = otherEntry.nodeIndex;

                                if (otherStart >= entryIndex) {
                                    if (otherEntry == entry) {
                                        // skip the adjusted one
                                    } else {
                                        int shiftedStart = otherStart + delta;

                                        // A shift that would make b negative is skipped, leaving
                                        // that entry unchanged.
                                        if (shiftedStart >= 0) {
                                            otherEntry.nodeIndex = shiftedStart;
                                        }
                                    }
                                }
                            }

                            value >>= 8;
                        }

                        if (slotsToCheck != 8) {
                            break;
                        }
                    }

                    if (i == lastIndex) {
                        break;
                    }

                    i++;
                }
            }
        }

        return true;
    }
}
