// Stand-in for a memoised lookup result (renamed).
package unnamed;

public final class CachedResult {
    public final long result;

    public CachedResult(long result) {
        this.result = result;
    }
}
