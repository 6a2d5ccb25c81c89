// Stand-in for Compose ui's HistoricalChange (renamed): an earlier sample of a pointer change.
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    /** Packed Offset (px). */
    public final long position;

    public HistoricalChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
