// Stand-in for a view binding handed to a proxy (renamed).
package unnamed;

public interface Binding {
}
