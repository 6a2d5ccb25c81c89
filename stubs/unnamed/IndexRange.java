// Stand-in for Kotlin's IntRange as iterated by the reminder parser (renamed).
package unnamed;

public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final IndexIterator iterator() {
        return new IndexIterator(first, last);
    }
}
