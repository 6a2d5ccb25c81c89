// Stand-in for the Compose runtime's Operations stack (renamed): operation frames with their argument slots.
package unnamed;

public final class SlotStack {
    /** One pushed operation: how many argument slots it takes. */
    public static final class Frame {
        public final int slotCount;

        public Frame(int slotCount) {
            this.slotCount = slotCount;
        }
    }

    public Frame[] frames = new Frame[16];
    public int frameCount;
    public Object[] slots = new Object[16];
    public int top;

    /** Opens a frame of slotCount argument slots (filled with setValueAt). */
    public void push(int slotCount) {
        if (frameCount == frames.length) {
            frames = java.util.Arrays.copyOf(frames, frameCount * 2);
        }
        frames[frameCount++] = new Frame(slotCount);
        while (top + slotCount > slots.length) {
            slots = java.util.Arrays.copyOf(slots, slots.length * 2);
        }
        top += slotCount;
    }

    public void pop() {
        Frame f = frames[--frameCount];
        frames[frameCount] = null;
        for (int i = 0; i < f.slotCount; i++) {
            slots[--top] = null;
        }
    }
}
