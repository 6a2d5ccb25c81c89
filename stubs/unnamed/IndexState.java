// Stand-in for an index holder (renamed): a position that can be moved.
package unnamed;

public final class IndexState {
    int index;

    public IndexState(int index) {
        this.index = index;
    }

    public int position() {
        return index;
    }

    public void seek(int index) {
        this.index = index;
    }
}
