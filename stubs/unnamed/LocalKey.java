// Stand-in for the Compose runtime's CompositionLocal (renamed; see CompositionLocalKey).
package unnamed;

public abstract class LocalKey extends CompositionLocalKey {
    protected LocalKey(String name, Object defaultFactory) {
        super(name, defaultFactory);
    }
}
