// Stand-in for the Compose runtime's ProvidableCompositionLocal (renamed; see CompositionLocalKey).
package unnamed;

public abstract class ProvidedKey extends LocalKey {
    protected ProvidedKey(String name, Object defaultFactory) {
        super(name, defaultFactory);
    }
}
