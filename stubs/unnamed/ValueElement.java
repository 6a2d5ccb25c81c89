// Stand-in for Compose runtime's State as CallbackDispatcher kind 6 reads it (renamed).
package unnamed;

public interface ValueElement {
    Object current();
}
