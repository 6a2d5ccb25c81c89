// Stand-in for a value key of a store (renamed).
package unnamed;

public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
