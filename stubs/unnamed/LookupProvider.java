// Stand-in for a provider of values by key (renamed; LookupTable is its table form).
package unnamed;

public interface LookupProvider {
}
