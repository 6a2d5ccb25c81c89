// Stand-in for Compose text's cached typeface lookup result (renamed): the typeface, or null for a miss.
package unnamed;

public final class CacheResult {
    public final Object value;

    public CacheResult(Object value) {
        this.value = value;
    }
}
