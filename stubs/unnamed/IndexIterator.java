// Stand-in for Kotlin's IntProgressionIterator (renamed).
package unnamed;

import java.util.Iterator;

public final class IndexIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasMore;
    public int next;

    /**
     * The step is fixed at 1 in this stub, unlike Kotlin's IntProgressionIterator, which takes a
     * step of either sign.
     */
    public IndexIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = first;
    }

    public final int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) {
                throw new java.util.NoSuchElementException();
            }
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
