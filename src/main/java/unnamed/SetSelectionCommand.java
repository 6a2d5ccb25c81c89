/*
 * Sets an editing buffer's selection from start and end, first bringing each into 0..buffer length
 * with coerceIn and then ordering them so the smaller is passed first; equals, hashCode and
 * toString treat the command as a value of its two ints.
 */
package unnamed;

public final class SetSelectionCommand implements SelectionCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applySelection(EditingBuffer buffer) {
        int length = buffer.gapBuffer.getLength();
        int coercedStart = PackageLookup.coerceIn(start, 0, length);
        int length2 = buffer.gapBuffer.getLength();
        int coercedEnd = PackageLookup.coerceIn(end, 0, length2);
        // With length 5, start 8 and end 2 become 5 and 2, so setSelection(2, 5) runs; equal ends
        // give an empty selection.
        if (coercedStart < coercedEnd) {
            buffer.setSelection(coercedStart, coercedEnd);
            return;
        }
        buffer.setSelection(coercedEnd, coercedStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) obj;
        if (start != other.start) {
            return false;
        }
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
