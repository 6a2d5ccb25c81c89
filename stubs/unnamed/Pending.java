// Stand-in for a batch of pending changes (renamed).
package unnamed;

public interface Pending {
    void flush();
}
