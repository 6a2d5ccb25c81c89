/*
 * Open-addressing hash map from int keys to values. A metadata array packs one control byte per
 * slot, eight to a long, next to parallel keys and values arrays. Lookups split a scrambled hash
 * into a 7-bit fingerprint and a start slot, then test eight control bytes per step against the
 * fingerprint before checking keys. equals, hashCode and toString walk the metadata one group of
 * eight at a time and visit only slots whose control byte is below 0x80.
 */
package unnamed;

public abstract class ScatterMap {
    public int capacityMask;
    /**
     * Control bytes, with the lowest byte of each long first. A trailing extra long lets the
     * eight-byte lookup read run past the last group.
     */
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int size;

    public final boolean containsKey(int key) {
        // Multiplying by a fixed odd constant and XORing in the value shifted left 16 mixes the
        // bits. The low 7 bits become the fingerprint, and the bits above, masked, become the
        // start slot.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int fingerprint = mixed & 0x7f;
        int mask = this.capacityMask;
        int probeIndex = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // 8 control bytes starting at probeIndex
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with the fingerprint copied into every byte zeroes each matching byte. The next
            // line sets the high bit of those bytes, possibly with false hits that the key check
            // rejects.
            long matches = fingerprint * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The lowest flagged bit's byte index is the offset within the group: a flag
                    // at bit 23 gives offset 2, so the slot is probeIndex + 2, wrapped by mask.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // The step grows by 8 each time, so group starts move on by 8, then 16,
                        // then 24 slots.
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    // The group holds an empty slot, so the key cannot lie further along this
                    // probe path and is absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey. null comes back both for a missing key and for a key
     * mapped to null.
     */
    public final Object valueFor(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int fingerprint = mixed & 0x7f;
        int mask = this.capacityMask;
        int probeIndex = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // 8 control bytes starting at probeIndex
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = fingerprint * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                return null;
            }
        }
    }

    /**
     * Maps are equal when their sizes match and each key here maps to an equal value there. A null
     * value here needs the key to be present with null there.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScatterMap)) {
            return false;
        }
        ScatterMap scatterMap = (ScatterMap) obj;
        if (scatterMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups without any occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group but the last, which visits 7: ~(group -
                    // lastGroup) >>> 31 is 1 only when group equals lastGroup.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // a control byte below 0x80 marks an occupied slot
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // valueFor alone cannot tell a null mapping from a missing key, so
                                // containsKey settles it.
                                if (scatterMap.valueFor(key) != null || !scatterMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(scatterMap.valueFor(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Sums value hash XOR key hash over occupied slots, so slot order does not matter and maps
     * that equals accepts hash alike. A null value counts as 0.
     */
    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return 0;
    }

    /**
     * Entries appear as key=value in slot order. A value that is this map prints as (this), and
     * counting against size leaves no trailing separator.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sb.append('}').toString();
    }
}
