// Stand-in for the "lookup skipped" result of the dismiss UI's alarm lookup (renamed).
package unnamed;

public final class NoLookup implements LookupResult {
    public static final NoLookup INSTANCE = new NoLookup();

    @Override
    public String toString() {
        return "NoLookup";
    }
}
