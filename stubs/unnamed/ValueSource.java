// Stand-in for a lazy value read (renamed).
package unnamed;

public interface ValueSource {
    Object getValue();
}
