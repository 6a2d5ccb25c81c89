// Stand-in for a renamed half-open range value class (start, end), printed as [start, end).
package unnamed;

public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Range && ((Range) o).start == start && ((Range) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return StringJoin.concat("[", start, ", ", end, ")");
    }
}
