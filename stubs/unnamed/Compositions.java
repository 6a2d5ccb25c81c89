// Stand-in for Compose ui's currentValueOf(CompositionLocal) read from a node's locals (renamed).
package unnamed;

public final class Compositions {
    private Compositions() {
    }

    /** The value of key in locals (the map a layout node was given), or the key's default. */
    public static Object read(CompositionLocalMap locals, CompositionLocalKey key) {
        return locals.read(key);
    }
}
