package unnamed;

import java.util.ArrayList;

public final class LazyIndexMap {

    public final ArrayList items;
    public final int startIndex;
    public final ArrayList results;
    public final ys0 index;

    public int offset;

    public final yp1 lookup;

    /**
     * Each item's key c maps to a ka0 of its position, running start and size d. For example,
     * sizes 3, 2 and 4 give starts 0, 3 and 5.
     */
    public LazyIndexMap(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;

        if (startIndex < 0) {
            // A negative start is reported through z51.a, but construction still completes.
            z51.a("Invalid start index");
        }

        this.results = new ArrayList();
        ys0 indexMap = new ys0();

        int itemCount = items.size();
        int i = 0;

        for (int group = 0; i < itemCount; i++) {
            ph0 item = (ph0) this.items.get(i);
            int key = item.c;
            int itemSize = item.d;

            ka0 rect = new ka0(
                i,
                group,
                itemSize
            );

            indexMap.i(key, rect);
            group += itemSize;
        }

        this.index = indexMap;

        xp0 finder = new xp0(
            this,
            (byte) 6
        );

        this.lookup = new yp1(finder);
    }

    /**
     * Returns false for an unknown key. Otherwise it stores the new c and moves other entries by
     * the change. For example, c going from 3 to 5 raises by 2 every other b at or above this
     * entry's b.
     */
    public final boolean adjustOffsets(int key, int newEntryOffset) {
        hf0 entryMap = this.index;

        ka0 entry = (ka0) entryMap.b(key);

        if (entry == null) {
            return false;
        }

        int entryIndex = entry.b;
        int delta = newEntryOffset - entry.c;

        entry.c = newEntryOffset;

        if (delta != 0) {
            Object[] values = entryMap.c;
            long[] metadata = entryMap.a;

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

                                ka0 otherEntry = (ka0) values[idx];
                                int otherStart = otherEntry.b;

                                if (otherStart >= entryIndex) {
                                    if (otherEntry == entry) {
                                        // skip the adjusted one
                                    } else {
                                        int shiftedStart = otherStart + delta;

                                        // A shift that would make b negative is skipped, leaving
                                        // that entry unchanged.
                                        if (shiftedStart >= 0) {
                                            otherEntry.b = shiftedStart;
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
