// Stand-in for a text field's state as cursorRect reads it (renamed): its offset mapping.
package unnamed;

public final class DebugConfig {
    /** Maps offsets of the original text to the transformed (shown) text. */
    public interface OffsetMapping {
        int mapOffset(int offset);
    }

    public final OffsetMapping offsetMapping;

    public DebugConfig(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}
