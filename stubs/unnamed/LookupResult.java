// Stand-in for the result type of the dismiss UI's alarm lookup (renamed); NoLookup is the "not looked up" value.
package unnamed;

public interface LookupResult {
}
