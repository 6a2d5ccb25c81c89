// Stand-in for Compose's inline value-class equality helpers (Color.equals-impl0 etc.), renamed.
package unnamed;

public final class Comparisons {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
