// Stand-in for Compose ui-text's TransformedText as cursorRect reads it (renamed): its offset mapping.
package unnamed;

public final class TransformedText {
    /** Maps offsets of the original text to the transformed (shown) text. */
    public interface OffsetMapping {
        /**
         * Compose's OffsetMapping also has transformedToOriginal; this has only the forward map.
         */
        int mapOffset(int offset);
    }

    public final OffsetMapping offsetMapping;

    public TransformedText(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}
