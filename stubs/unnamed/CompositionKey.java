// Stand-in for the Compose runtime's composition local (renamed; the one concrete local class).
package unnamed;

public final class CompositionKey extends ProvidedKey {
    /** defaultFactory: a 0-arg function computing the value when nothing provides one (or null). */
    public CompositionKey(String name, Object defaultFactory) {
        super(name, defaultFactory);
    }
}
