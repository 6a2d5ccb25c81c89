// Stand-in for the owner a layout lookup is keyed by (renamed): Lookup and CachedLookup compare it by identity only.
package unnamed;

public class Owner {
}
