/*
 * Presents the characters of a CharSequence from 0 up to endIndex as a java.text.CharacterIterator
 * with one mutable cursor in index. Each move updates index and then reads the character there. A
 * cursor sitting on endIndex, or a move past either end, yields 65535, the interface's DONE value.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;
    /**
     * Exclusive bound; charAt is only called below it, so it must not exceed the text's length.
     */
    public final int endIndex;
    /**
     * Ranges over 0..endIndex inclusive, where endIndex means past the last character.
     */
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares text but moves its own
            // index.
            Object clone = super.clone();
            return clone;
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int currentIndex = this.index;
        if (currentIndex == this.endIndex) {
            return 65535;
        }
        return text.charAt(currentIndex);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int charIndex = this.endIndex;
        if (charIndex == 0) {
            this.index = 0;
            return 65535;
        }
        int lastIndex = charIndex - 1;
        this.index = lastIndex;
        return text.charAt(lastIndex);
    }

    @Override
    public final char next() {
        int charIndex = this.index + 1;
        this.index = charIndex;
        // Clamps the cursor to endIndex: with endIndex 3 and index 2, next moves to 3 and returns
        // DONE, and further calls stay at 3.
        if (charIndex >= this.endIndex) {
            this.index = this.endIndex;
            return 65535;
        }
        return text.charAt(charIndex);
    }

    @Override
    public final char previous() {
        // At the start the cursor stays where it is and DONE is returned.
        if (this.index <= 0) {
            return 65535;
        }
        int charIndex = this.index - 1;
        this.index = charIndex;
        return text.charAt(charIndex);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is accepted and reads as DONE through current.
        if (i <= this.endIndex && i >= 0) {
            this.index = i;
            return current();
        }
        ErrorUtils.throwIllegalArgument("invalid position");
        return 0;
    }
}
