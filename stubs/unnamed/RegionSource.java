// Stand-in for the renamed function CallbackDispatcher's (arity, fn) constructor accepts and ignores.
package unnamed;

public interface RegionSource {
    Object invoke(Object region);
}
