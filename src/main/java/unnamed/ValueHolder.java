/*
 * Interface exposing a single untyped getValue accessor.
 */
package unnamed;

public interface ValueHolder {
    public abstract Object getValue();
}
