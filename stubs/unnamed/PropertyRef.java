// Stand-in for a kotlin property reference used as a semantics delegate (renamed): its name.
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
