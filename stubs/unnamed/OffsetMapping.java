// Stand-in for Compose ui-text's OffsetMapping (renamed).
package unnamed;

/** Maps offsets between the text as stored and as shown (a visual transformation). */
public interface OffsetMapping {
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int toOriginal(int offset) {
            return offset;
        }

        @Override
        public int toTransformed(int offset) {
            return offset;
        }
    };

    int toOriginal(int offset);

    int toTransformed(int offset);
}
